/*
 * Exercises the prices panel and the premium lifecycle against billing and ad classes the tests
 * can feed. BillingClientImpl.catalog supplies the products the app queries, launchedFlows records
 * purchase flows, deliverPurchase feeds results, and AdView.last exposes the newest banner. The
 * tests cover default prices with an empty catalog, plan selection and the info dialog, the
 * purchase parameters sent for the chosen plan, an unsigned purchase that unlocks nothing, and ads
 * being removed on activation and restored on revocation. Because the catalog is static, it is
 * cleared after every test.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.k_2;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PremiumManager;
import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearCatalog() {
        // The catalog is static, so without this the products added in one test would appear in
        // the next.
        BillingClientImpl.catalog.clear();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // a subscription whose first offer starts with a free trial
    private static ProductDetails plan(String id, String price) {
        // The single offer holds two k_2 values, Free with 0 followed by the given price with
        // 2_490_000. Its token is the id plus "-offer", which the purchase test expects back in
        // the flow.
        return new ProductDetails(id, "subs", Collections.singletonList(new ProductDetails.SubscriptionOfferDetails(
                id + "-offer", Arrays.asList(new k_2("Free", 0), new k_2(price, 2_490_000)))));
    }

    @Test
    public void pricesPanelShowsDefaultPricesAndAPlanTapKeepsTheTab() {
        MainActivity act = Screens.start();
        Screens.idle();
        act.findViewById(R.id.nav_settings).performClick();
        act.findViewById(R.id.row_premium).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.premium_screen).getVisibility());
        // With an empty catalog, the panel keeps its default weekly and yearly prices.
        assertEquals("1.99$", text(act.binding.root, R.id.tv_price_weekly));
        assertEquals("19.99$", text(act.binding.root, R.id.tv_price_yearly));
        // Weekly starts selected. Tapping yearly moves the selection while tab 3, opened just
        // before, stays selected.
        assertTrue(act.findViewById(R.id.plan_weekly).isSelected());

        act.findViewById(R.id.plan_yearly).performClick();
        assertTrue(act.findViewById(R.id.plan_yearly).isSelected());
        assertFalse(act.findViewById(R.id.plan_weekly).isSelected());
        assertEquals(3, act.selectedTab());

        act.findViewById(R.id.btn_info_gallery).performClick();
        // The info button opens a dialog, and its root view is reached through the title so that
        // texts can be read by id.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.title).getRootView();
        assertEquals(app.getString(R.string.import_qr_code_from_gallery), text(dialog, R.id.tv_title));
        assertEquals(app.getString(R.string.import_qr_code_from_gallery_desc), text(dialog, R.id.tv_desc));

        // Back hides the panel and shows the settings tab again.
        act.findViewById(R.id.btn_premium_back).performClick();
        assertEquals(View.GONE, act.findViewById(R.id.premium_screen).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.tab_settings).getVisibility());
    }

    @Test
    public void continueStartsThePurchaseFlowAndItsCancelUnlocksNothing() throws Exception {
        // Products matching the weekly and yearly ids replace the default prices with their own
        // labels.
        BillingClientImpl.catalog.add(plan("premium_unlimited_weekly", "2.49 €"));
        BillingClientImpl.catalog.add(plan("premium_unlimited_yearly", "24.99 €"));
        MainActivity act = Screens.start();
        Screens.idle();
        // Without premium, the gallery button opens the prices panel, which is state 2.
        act.findViewById(R.id.btn_gallery).performClick();
        assertEquals(2, act.scanPresenter.state);
        assertEquals("24.99 €", text(act.binding.root, R.id.tv_price_yearly));

        act.findViewById(R.id.plan_yearly).performClick();
        act.findViewById(R.id.btn_continue).performClick();
        BillingClientImpl client = act.scanPresenter.billingCache.billingClient;
        // The first flow's first product parameters must carry the chosen yearly product and the
        // token of its first offer.
        BillingFlowParams.ProductDetailsParams bought = client.launchedFlows.get(0).productDetailsParamsList.get(0);
        assertEquals("premium_unlimited_yearly", bought.productDetails.productId);
        assertEquals("premium_unlimited_yearly-offer", bought.offerToken);
        Screens.idle();

        // nor does a purchase that Play did not sign unlock anything
        client.deliverPurchase(new Purchase("{\"productId\":\"premium_unlimited_yearly\",\"purchaseState\":1}", "c2ln"));
        Screens.idle();
        assertFalse(PremiumManager.get(act).hasFullAccess());
        assertTrue(PremiumManager.get(act).purchasedProducts.isEmpty());
        assertEquals(2, act.scanPresenter.state);
    }

    @Test
    public void premiumActivatedHidesTheBannerAndRevokedBringsAdsBack() {
        MainActivity act = Screens.start();
        Screens.idle();
        ViewGroup slot = act.findViewById(R.id.ad_container);
        // The banner the app created is taken first, and after its load callback it must sit as
        // the first child of the ad slot.
        AdView banner = AdView.last;
        banner.deliverLoaded();
        assertSame(banner, slot.getChildAt(0));

        // Activation is triggered directly on the presenter. It must toast, hide and empty the
        // slot, and grant full access.
        act.scanPresenter.onPremiumActivated();
        Screens.idle();
        assertEquals(app.getString(R.string.premium_activated), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
        assertTrue(PremiumManager.get(act).hasFullAccess());

        // Revocation makes the slot visible again and builds a new banner, so AdView.last is no
        // longer the old one.
        act.scanPresenter.onPremiumRevoked();
        Screens.idle();
        assertFalse(PremiumManager.get(act).hasFullAccess());
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertNotSame(banner, AdView.last);
    }
}
