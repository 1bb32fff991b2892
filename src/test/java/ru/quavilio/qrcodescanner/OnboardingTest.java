/*
 * Covers the first start, when the onboarding has not been marked shown. firstStart clears the
 * cached PremiumManager and builds MainActivity from the launcher intent without the flag that
 * Screens.start writes. The first test walks the three-page pager and its numbered tabs in both
 * directions, then presses Start and expects one interstitial load and the scanner. The second
 * test leaves by Back with no active network and expects no load. The shared static
 * InterstitialAd.loads list is cleared at the start of each test.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PremiumManager;
import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private static MainActivity firstStart() {
        // Clearing the cached manager makes it reread preferences, so the state left by an earlier
        // test does not carry over.
        PremiumManager.instance = null;
        return Robolectric.buildActivity(MainActivity.class, Screens.launcher()).setup().get();
    }

    private static String pageTitle(MainActivity activity) {
        // Searches only within the pager, so a tv_title elsewhere on the screen is never picked.
        return ((TextView) activity.findViewById(R.id.onboarding_pager).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void firstStartShowsOnboardingWhoseStartLeadsToTheScanner() {
        InterstitialAd.loads.clear();
        MainActivity activity = firstStart();
        TabLayout tabs = activity.findViewById(R.id.onboarding_tabs);
        ViewPager2 pager = activity.findViewById(R.id.onboarding_pager);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.info_screen).getVisibility());
        assertEquals(activity.getString(R.string.scan_qr_code_with_camera), pageTitle(activity));
        // Start is hidden on the first page and shown only on the last.
        assertEquals(View.GONE, pager.findViewById(R.id.btn_start).getVisibility());
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            // Each custom tab view is labelled with its page number counting from 1.
            assertEquals(String.valueOf(i + 1), ((TextView) tabs.getChildAt(i).findViewById(R.id.tv_item)).getText());
        }
        assertTrue(tabs.getChildAt(0).isSelected());

        // Moving the pager selects the matching tab, and tapping a tab moves the pager, so both
        // directions stay linked.
        pager.setCurrentItem(1, false);
        assertEquals(1, tabs.getSelectedTabPosition());
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.create_own_qr_codes), pageTitle(activity));
        assertNotNull(((ImageView) pager.findViewById(R.id.iv_image)).getDrawable());
        View start = pager.findViewById(R.id.btn_start);
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        Screens.idle();
        // Leaving through Start loads one interstitial. The offline Back in the next test loads
        // none.
        assertEquals(1, InterstitialAd.loads.size());
        assertEquals(0, activity.scanPresenter.state);
        assertEquals(View.GONE, activity.findViewById(R.id.info_screen).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_panel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_scanner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

        // Starting again after the onboarding was finished in this test still lands in state 0.
        assertEquals(0, firstStart().scanPresenter.state);
    }

    @Test
    public void backOfflineLeavesOnboardingWithoutAnAd() {
        InterstitialAd.loads.clear();
        MainActivity activity = firstStart();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        // Back on the onboarding leads to state 0 instead of finishing the activity, and without a
        // network no ad is requested.
        activity.onBackPressed();
        assertEquals(0, activity.scanPresenter.state);
        assertTrue(InterstitialAd.loads.isEmpty());
    }
}
