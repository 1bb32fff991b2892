/*
 * Checks the history tab of MainActivity against four codes saved through PremiumManager before
 * the activity starts. The setup pins timestamps by reflection so that rows group under Today,
 * Yesterday and a formatted date. rows() flattens the list's children into section names and code
 * summaries, so whole-list orders can be compared in one assertion. The tests work row menus, the
 * more menu and its dialogs through the latest popup window, then read back both the visible list
 * and a fresh PremiumManager to confirm what was stored.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.imaging.AppUtils;
import prefs.PremiumManager;
import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.data.model.codes.Text;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Milliseconds in 24 hours: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86_400_000L;
    private MainActivity activity;
    private String weekAgo;
    private long now;

    // saved newest first: two codes today, one yesterday, one a week ago
    @Before
    public void startOnHistory() throws Exception {
        // A single now feeds both the stored timestamps and the date strings expected later, so
        // the two agree to the millisecond.
        now = System.currentTimeMillis();
        long week = now - 7 * DAY;
        // The header for the oldest code is the start of its day in day, short month and year
        // form, so the expected text is built with the same helpers.
        weekAgo = AppUtils.formatDate("d MMM, yyyy", AppUtils.startOfDayMillis(week));
        // Timestamps strictly decrease along the list, now, now - 1, one day back and seven days
        // back, matching the newest-first order the screen shows.
        ArrayList<QrCode> history = new ArrayList<>(Arrays.asList(code("beta two", now), code("alpha", now - 1),
                code("beta one", now - DAY), code("gamma", week)));
        // Saved before Screens.start, which clears the cached PremiumManager, so the activity
        // loads exactly this history as it builds.
        new PremiumManager(RuntimeEnvironment.getApplication()).saveHistory(history);
        activity = Screens.start();
        activity.findViewById(R.id.nav_history).performClick();
        Screens.idle();
    }

    @Test
    public void codesListUnderTheirDaysNewestFirstAndOpenTheirDetails() {
        assertEquals(Arrays.asList("Today", "beta two", "alpha", "Yesterday", "beta one", weekAgo, "gamma"), rows());
        // Child 2 is alpha: child 0 is the Today header and child 1 is beta two.
        View row = list().getChildAt(2);
        assertEquals("Text", text(row, R.id.tv_type));
        // Row dates use the full pattern with weekday and time, applied here to alpha's timestamp
        // of now - 1.
        assertEquals(AppUtils.formatDate("EEEE, d MMM, yyyy, HH:mm", now - 1), text(row, R.id.tv_date));
        assertNotNull(((ImageView) row.findViewById(R.id.iv_type_icon)).getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.history_empty).getVisibility());

        row.performClick();
        // Tapping the row moves the presenter to state 3, the state whose details view is read
        // next.
        assertEquals(3, activity.scanPresenter.state);
        assertEquals("alpha", text(activity.findViewById(R.id.details), R.id.tv_details_content));

        // Share renders the code to the shared-code panel
        list().getChildAt(1).findViewById(R.id.iv_menu).performClick();
        // Child 1 is beta two, so the shared panel should show an image for that code.
        latestPopup().getContentView().findViewById(R.id.btn_share_code).performClick();
        Screens.idle();
        // The test pairs state 4 with the shared-code panel whose image it checks next.
        assertEquals(4, activity.scanPresenter.state);
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_code)).getDrawable());
    }

    @Test
    public void searchKeepsTheMatchesAndClosingShowsAllAgain() {
        List<String> all = rows();
        openSearch();
        TextView search = activity.findViewById(R.id.et_search);
        // Mixed case and surrounding spaces still match both beta codes. Day headers with no
        // matching code drop out, which leaves only Today and Yesterday.
        search.setText("  BETA ");
        // The filter result is delivered through posted work, so idle runs before the rows are
        // read.
        Screens.idle();
        assertEquals(Arrays.asList("Today", "beta two", "Yesterday", "beta one"), rows());

        // The search action button closes the search: the full list returns, the search row hides
        // and the field is emptied.
        activity.findViewById(R.id.btn_search_action).performClick();
        Screens.idle();
        assertEquals(all, rows());
        assertEquals(View.GONE, activity.findViewById(R.id.search_row).getVisibility());
        assertEquals("", search.getText().toString());

        // Back closes the search too, and a search still running then no longer narrows the list
        openSearch();
        search.setText("gamma");
        // Back is pressed before idling, so the gamma search is still pending. The assertions show
        // its result is dropped and that Back only closed the search without finishing the
        // activity.
        activity.onBackPressed();
        Screens.idle();
        assertEquals(all, rows());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_row).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deleteRemovesTheRowAndDeleteAllLeavesTheEmptyState() {
        // Deletes alpha (child 2). The Today header stays because beta two is still under it.
        list().getChildAt(2).findViewById(R.id.iv_menu).performClick();
        latestPopup().getContentView().findViewById(R.id.btn_delete_from_history).performClick();
        Screens.idle();
        assertEquals(Arrays.asList("Today", "beta two", "Yesterday", "beta one", weekAgo, "gamma"), rows());
        // A new PremiumManager rereads storage, so this checks that the deletion was saved and not
        // only shown.
        assertEquals(3, new PremiumManager(activity).history.size());

        activity.findViewById(R.id.iv_more).performClick();
        latestPopup().getContentView().findViewById(R.id.btn_delete_all).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the confirmation dialog and leaves all three codes in place.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, PremiumManager.get(activity).history.size());

        activity.findViewById(R.id.iv_more).performClick();
        latestPopup().getContentView().findViewById(R.id.btn_delete_all).performClick();
        // Confirming deletes everything, and the list keeps no children at all, not even headers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        Screens.idle();
        assertEquals(0, list().getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.history_empty).getVisibility());
        assertTrue(new PremiumManager(activity).history.isEmpty());
    }

    private static QrCode code(String value, long timestamp) throws Exception {
        // The code comes from Text.parse. Its timestamp field is then written through reflection,
        // with access forced on, to pin the time that grouping and order depend on.
        QrCode code = Text.parse(value);
        Field field = QrCode.class.getDeclaredField("timestamp");
        field.setAccessible(true);
        field.setLong(code, timestamp);
        return code;
    }

    private void openSearch() {
        activity.findViewById(R.id.iv_more).performClick();
        latestPopup().getContentView().findViewById(R.id.btn_search).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_row).getVisibility());
    }

    private static PopupWindow latestPopup() {
        // Row menus and the more menu open as PopupWindows, and the latest one the application
        // shadow recorded is the one just opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private ViewGroup list() {
        return activity.findViewById(R.id.history_list);
    }

    // each row's section name or code summary, in list order
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            // Header rows are recognised by having tv_section_name, and every other row
            // contributes its tv_summary.
            rows.add(row.findViewById(R.id.tv_section_name) != null ? text(row, R.id.tv_section_name) : text(row, R.id.tv_summary));
        }
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
