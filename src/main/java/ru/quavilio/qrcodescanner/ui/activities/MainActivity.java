/*
 * onCreate sets up the screen in a fixed order. It inflates and attaches the binding, creates the
 * presenter, wires the adapters and onboarding tabs, registers the result launchers and attaches
 * listeners. It then copies the saved settings into the switches, picks the first panel, loads the
 * history, sets up ads, handles the launch intent and finally starts billing. Afterwards the
 * presenter and listeners drive the screen through the public methods. tab records the shown main
 * tab so the camera stops on leaving the scanner and is asked for again on return.
 */
package ru.quavilio.qrcodescanner.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PanelBinding;
import androidx.appcompat.widget.SingleViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClientImpl;
import com.google.android.gms.internal.ads.TopBarBinding;
import com.google.android.gms.internal.ads.ContactFormBinding;
import com.google.android.gms.internal.ads.PremiumPanelBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.imaging.AppUtils;
import app.listeners.ActivityResultHandler;
import app.listeners.KeyboardFocusListener;
import app.listeners.MainMenuClickListener;
import app.listeners.ResultActionListener;
import app.listeners.SearchTextWatcher;
import app.listeners.TouchInterceptListener;
import app.tabs.TabLayoutPageListener;
import app.tabs.TabPopulator;
import app.tabs.ViewPagerTabSelectedListener;
import app.ui.ValueHolder;
import app.ui.host.ActivityHost;
import app.ui.scanner.ScanPresenter;

import billing.BillingManager;

import binding.DetailsBinding;
import binding.SettingsBinding;

import controls.FlashController;

import debugdialog.DebugDialogBinding;

import prefs.PremiumManager;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.databinding.ActivityMainBinding;
import ru.quavilio.qrcodescanner.ads.AdsManager;

import screens.ScreenBinding;

import urlbar.UrlBarBinding;

/**
 * The app's one screen. ScanPresenter switches its panels; this class builds the views, wires each
 * control to its listener and answers the presenter's UI calls.
 */
public class MainActivity extends AppCompatActivity implements ActivityHost {
    // R8 left reads of this field in the listeners; its value is not used
    public static int TAG;

    public ScanPresenter scanPresenter;
    public ActivityMainBinding binding;
    public DetailsBinding viewHolder;
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher permissionsLauncher;
    public ActivityResultLauncher imageLauncher;
    public ActivityResultLauncher mediaLauncher;

    /**
     * -1 until onCreate sets the scanner tab.
     */
    private int tab = -1;

    /**
     * The position of each id is the tab number selectTab takes, so this order must match the nav
     * array in setListeners.
     */
    private static final int[] TABS = {R.id.tab_scanner, R.id.tab_create, R.id.tab_history, R.id.tab_settings};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        viewHolder = (DetailsBinding) binding.details;
        // Everything below reads scanPresenter, so it is created before any adapter, launcher or
        // listener.
        scanPresenter = new ScanPresenter(this);
        scanPresenter.activity = this;

        ((RecyclerView) ((PanelBinding) ((PanelBinding) binding.mainPanel).historyTab).f).setAdapter(scanPresenter.historyAdapter);
        ViewPager2 pager = (ViewPager2) ((ScreenBinding) binding.infoScreen).pager;
        pager.setAdapter(scanPresenter.onboardingAdapter);
        // the onboarding tab indicator follows the pager and moves it
        TabLayout tabs = (TabLayout) ((DebugDialogBinding) binding.tabsBinding).tabLayout;
        TabPopulator populator = new TabPopulator(tabs, pager, new ActivityResultHandler(this, 4));
        populator.adapter = scanPresenter.onboardingAdapter;
        pager.registerOnPageChangeCallback(new TabLayoutPageListener(tabs));
        tabs.addOnTabSelectedListener(new ViewPagerTabSelectedListener(pager, true));
        // populateTabs reads the adapter assigned just before, so that assignment must come first.
        populator.populateTabs();
        populator.populated = true;

        // registerForActivityResult must run before the activity is started, so all four launchers
        // are created here. Each gets a handler with its own number.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 0));
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultHandler(this, 1));
        imageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultHandler(this, 2));
        mediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultHandler(this, 3));

        setListeners();
        PremiumManager prefs = PremiumManager.get(this);
        SettingsBinding settings = (SettingsBinding) ((PanelBinding) binding.mainPanel).f;
        // These show the values PremiumManager loaded when it was first created, not a fresh read
        // of storage.
        settings.continuousSwitch.setChecked(prefs.continuousScanning);
        settings.copySwitch.setChecked(prefs.copyCode);
        settings.openLinksSwitch.setChecked(prefs.openLinks);
        settings.askSaveSwitch.setChecked(prefs.askSaveToHistory);

        // the layout shows the scanner tab; onResume asks for the camera (a second request now would be refused)
        tab = 0;
        // the first start shows the onboarding
        if (!prefs.onboardingShown) {
            // The flag is saved before the onboarding is shown, so it appears on this first start
            // only, even if the user leaves it early.
            prefs.onboardingShown = true;
            prefs.putBoolean("PREF_ONBOARDING_SHOWN", true);
            scanPresenter.showPanel(1);
        } else {
            scanPresenter.showPanel(0);
        }
        // A new list is passed each time, so the presenter does not hold the stored history list
        // object itself.
        scanPresenter.loadHistory(new ArrayList(prefs.history));
        // a remembered switch to Yandex (PREF_LOAD_YANDEX_ADS) holds from the start
        scanPresenter.adsManager.useGoogleAds = !prefs.dirty;
        // Without premium, the banner slot and a banner request are set up at once; with premium
        // this step is skipped.
        if (!prefs.premiumActive) {
            updateAdsUi();
        }
        scanPresenter.handleIntent(getIntent());
        BillingManager billing = scanPresenter.billingCache;
        billing.billingClient = new BillingClientImpl(billing);
        billing.billingClient.startConnection(billing);
    }

    private void setListeners() {
        // Each listener receives its control's position in this array, so inserting or reordering
        // ids changes the number every later control passes; the same holds for actions and inputs
        // below.
        int[] menu = {R.id.iv_more, R.id.btn_search_action, R.id.btn_url_generate, R.id.btn_url_back, R.id.chip_https,
                R.id.chip_www, R.id.chip_com, R.id.btn_create_url, R.id.btn_create_text, R.id.btn_create_contact,
                R.id.btn_zoom_in, R.id.btn_zoom_out, R.id.row_theme, R.id.row_share_app, R.id.row_version,
                R.id.row_premium, R.id.row_continuous, R.id.sw_continuous, R.id.row_copy, R.id.sw_copy,
                R.id.row_open_links, R.id.sw_open_links, R.id.row_ask_save, R.id.sw_ask_save, R.id.row_feedback};
        for (int i = 0; i < menu.length; i++) {
            findViewById(menu[i]).setOnClickListener(new MainMenuClickListener(this, i));
        }
        int[] actions = {R.id.btn_text_generate, R.id.btn_contact_back, R.id.btn_history, R.id.btn_light,
                R.id.btn_dark, R.id.btn_details_back, R.id.btn_continue, R.id.plan_weekly, R.id.plan_yearly,
                R.id.btn_info_ads, R.id.btn_info_gallery, R.id.btn_info_history, R.id.btn_premium_back,
                R.id.btn_share_image, R.id.btn_save_image, R.id.btn_print, R.id.btn_contact_generate,
                R.id.btn_shared_back, R.id.btn_text_back, R.id.btn_share_text, R.id.btn_copy, R.id.btn_call,
                R.id.btn_sms, R.id.btn_open_url, R.id.btn_email, R.id.btn_wifi_settings, R.id.btn_wifi_connect,
                R.id.btn_more, R.id.iv_flash, R.id.btn_gallery};
        for (int i = 0; i < actions.length; i++) {
            findViewById(actions[i]).setOnClickListener(new ResultActionListener(this, i));
        }
        int[] inputs = {R.id.et_name, R.id.et_organization, R.id.et_phone, R.id.et_email, R.id.et_note,
                R.id.et_text, R.id.et_url, R.id.et_search};
        for (int i = 0; i < inputs.length; i++) {
            TextView input = findViewById(inputs[i]);
            // Each input gets its own watcher with its index in inputs, and its own new focus
            // listener.
            input.addTextChangedListener(new SearchTextWatcher(this, i));
            input.setOnFocusChangeListener(new KeyboardFocusListener());
        }
        findViewById(R.id.et_text).setOnTouchListener(new TouchInterceptListener(0));
        findViewById(R.id.et_note).setOnTouchListener(new TouchInterceptListener(1));
        int[] nav = {R.id.nav_scanner, R.id.nav_create, R.id.nav_history, R.id.nav_settings};
        for (int i = 0; i < nav.length; i++) {
            // A fixed copy of i for the lambda, because the loop variable changes and cannot be
            // captured.
            int selected = i;
            findViewById(nav[i]).setOnClickListener(v -> selectTab(selected));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        scanPresenter.handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the presenter's callback is attached again after each return to
        // the screen.
        scanPresenter.billingCache.attachListener(scanPresenter.callback);
        scanPresenter.requestCameraPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanPresenter.onPause();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the presenter alone decides what back does, including whether
        // the activity closes.
        scanPresenter.goBack();
    }

    /**
     * Each banner is appended to the container, which is not emptied first, unlike in
     * updatePremiumUi.
     */
    @Override
    public void addBanner(ViewGroup banner) {
        ((LinearLayout) binding.adContainer).addView(banner);
    }

    // shows main tab i (0 scanner, 1 create, 2 history, 3 settings); the camera runs on the scanner only
    public void selectTab(int i) {
        // The camera stops only when leaving the scanner; moving between the other tabs needs no
        // camera call.
        if (tab == 0 && i != 0) {
            scanPresenter.cameraController.stop();
        }
        tab = i;
        for (int t = 0; t < TABS.length; t++) {
            // Exactly the chosen tab is shown; an i outside 0 to 3 hides all four.
            findViewById(TABS[t]).setVisibility(t == i ? View.VISIBLE : View.GONE);
        }
        if (i == 0) {
            // Coming back to the scanner goes through the permission request rather than starting
            // the camera directly.
            scanPresenter.requestCameraPermission();
        }
    }

    public int selectedTab() {
        return tab;
    }

    public int getMode() {
        return selectedTab();
    }

    // highlights the weekly (0) or yearly (1) plan
    public void selectPlan(int plan) {
        PremiumPanelBinding prices = (PremiumPanelBinding) binding.premiumScreen;
        ((View) prices.weeklyPlan).setSelected(plan == 0);
        ((View) prices.yearlyPlan).setSelected(plan == 1);
    }

    public View currentView() {
        View focus = getCurrentFocus();
        // Falls back to the root, so callers always get a view even when nothing has focus.
        return focus != null ? focus : binding.root;
    }

    public void clearUrlForm() {
        ((TextView) ((UrlBarBinding) binding.urlForm).input).setText("");
    }

    public void clearContactForm() {
        // Only the views are cleared; the contact form model's fields are left as they are.
        for (Object input : ((ContactFormBinding) binding.contactForm).inputs) {
            ((TextView) input).setText("");
        }
    }

    public void hideOverlay() {
        ((View) ((FlashController) binding.overlay).content).setVisibility(View.GONE);
    }

    public void showProgress() {
        ((View) ((ValueHolder) binding.progress).value).setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        ((View) ((ValueHolder) binding.progress).value).setVisibility(View.GONE);
    }

    public void showLoading() {
        showProgress();
    }

    public void requestPermission(String permission) {
        permissionLauncher.launch(permission);
    }

    public void openImagePicker() {
        // From API 33 on the visual media picker launcher is used, and on earlier versions the
        // content launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaLauncher.launch("image/*");
        } else {
            imageLauncher.launch("image/*");
        }
    }

    public void onPermissionGranted() {
        openImagePicker();
    }

    // the search row's button with a term: the search closes as it does without one
    public void performSearch() {
        clearSearch();
    }

    public void clearSearch() {
        // Closing first empties the search text, then the full stored history is loaded again.
        closeSideMenu();
        refreshSideMenu();
    }

    // closes the history search row; dropping its term also cancels a search still running
    public void closeSideMenu() {
        TopBarBinding topBar = (TopBarBinding) ((PanelBinding) binding.mainPanel).topBar;
        ((View) topBar.searchRow).setVisibility(View.GONE);
        ((View) topBar.titleRow).setVisibility(View.VISIBLE);
        ((TextView) topBar.searchInput).setText("");
        AppUtils.hideKeyboard((View) topBar.searchInput);
    }

    // shows the whole history again
    public void refreshSideMenu() {
        scanPresenter.loadHistory(new ArrayList(PremiumManager.get(this).history));
    }

    public void showHistory() {
        selectTab(2);
    }

    public void onHistoryCleared() {
        showEmptyHistory();
    }

    public void showEmptyHistory() {
        // Only visibility changes; the adapter keeps whatever rows it already had.
        PanelBinding history = (PanelBinding) ((PanelBinding) binding.mainPanel).historyTab;
        ((View) history.f).setVisibility(View.GONE);
        ((View) history.e).setVisibility(View.VISIBLE);
    }

    // a change of scan mode starts a new set of dropped repeats
    public void updateScanMode(boolean single) {
        // The argument is not read, so every call clears the set whichever mode is chosen.
        scanPresenter.scannedValues.clear();
    }

    public void updatePremiumUi() {
        LinearLayout ads = (LinearLayout) binding.adContainer;
        // Removing the child views drops any banner already added, besides hiding the slot.
        ads.removeAllViews();
        ads.setVisibility(View.GONE);
    }

    // ads are on: the banner slot shows outside the onboarding and prices panels, and a banner is requested
    // unless the current network already has one
    public void updateAdsUi() {
        int state = scanPresenter.state;
        ((View) binding.adContainer).setVisibility(state == 1 || state == 2 ? View.GONE : View.VISIBLE);
        AdsManager ads = scanPresenter.adsManager;
        // useGoogleAds, set in onCreate from the stored flag, picks which manager is checked; the
        // other manager is not touched.
        if (ads.useGoogleAds) {
            if (ads.googleAdManager.bannerView == null) {
                ads.googleAdManager.loadBanner();
            }
        } else if (ads.yandexAdManager.bannerView == null) {
            ads.yandexAdManager.loadBanner();
        }
    }
}
