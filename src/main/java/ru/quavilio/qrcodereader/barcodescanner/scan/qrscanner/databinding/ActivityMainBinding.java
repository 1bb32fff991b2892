/*
 * Inflates activity_main without a parent and looks up every view once by id. It groups them into
 * holder objects that the activity later casts back to their concrete types. The nested holders
 * are built first because the main panel takes the history tab, scanner tab, settings and top bar
 * holders as arguments. Every field is typed Object, so a wrong cast in a caller fails only at run
 * time.
 */
package ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.PanelBinding;
import androidx.appcompat.widget.SingleViewBinding;

import com.google.android.gms.internal.ads.TopBarBinding;
import com.google.android.gms.internal.ads.ContactFormBinding;
import com.google.android.gms.internal.ads.PremiumPanelBinding;

import app.ui.ValueHolder;

import binding.DetailsBinding;
import binding.SettingsBinding;

import controls.FlashController;

import debugdialog.DebugDialogBinding;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;

import screens.ScreenBinding;

import sharing.SharedCodeBinding;

import urlbar.UrlBarBinding;

/**
 * View binding of activity_main.
 */
public final class ActivityMainBinding {
    public final View root;
    public final Object mainPanel;
    public final Object infoScreen;
    public final Object tabsBinding;
    public final Object premiumScreen;
    public final Object details;
    public final Object sharedCode;
    public final Object urlForm;
    public final Object textForm;
    public final Object contactForm;
    public final Object adContainer;
    public final Object progress;
    public final Object overlay;

    private ActivityMainBinding(View root) {
        this.root = root;
        PanelBinding history = new PanelBinding(root.findViewById(R.id.tab_history), null,
                root.findViewById(R.id.history_empty), root.findViewById(R.id.history_list), null);
        SingleViewBinding scannerTab = new SingleViewBinding(root.findViewById(R.id.tab_scanner), null, root.findViewById(R.id.preview));
        TopBarBinding topBar = new TopBarBinding(root.findViewById(R.id.et_search), root.findViewById(R.id.iv_flash),
                root.findViewById(R.id.iv_more), root.findViewById(R.id.title_row), root.findViewById(R.id.search_row));
        // MainActivity reaches the history list, the settings switches and the search row through
        // this panel, so its constructor arguments must keep this order.
        mainPanel = new PanelBinding(root.findViewById(R.id.main_panel), history, scannerTab,
                new SettingsBinding(root), topBar);
        infoScreen = new ScreenBinding(root.findViewById(R.id.info_screen));
        // Only the one-argument DebugDialogBinding is used here, so its root and getRoot stay
        // null.
        tabsBinding = new DebugDialogBinding(root.findViewById(R.id.onboarding_tabs));
        premiumScreen = new PremiumPanelBinding(root.findViewById(R.id.premium_screen), root.findViewById(R.id.plan_weekly),
                root.findViewById(R.id.plan_yearly), root.findViewById(R.id.tv_price_weekly),
                root.findViewById(R.id.tv_price_yearly));
        details = new DetailsBinding(root.findViewById(R.id.details));
        sharedCode = new SharedCodeBinding(root.findViewById(R.id.shared_code), root.findViewById(R.id.iv_code));
        urlForm = new UrlBarBinding(root.findViewById(R.id.url_form), root.findViewById(R.id.et_url));
        textForm = new SingleViewBinding(root.findViewById(R.id.text_form), root.findViewById(R.id.et_text), null);
        contactForm = new ContactFormBinding(root.findViewById(R.id.contact_form), root.findViewById(R.id.et_name),
                root.findViewById(R.id.et_organization), root.findViewById(R.id.et_phone),
                root.findViewById(R.id.et_email), root.findViewById(R.id.et_note));
        adContainer = root.findViewById(R.id.ad_container);
        // The progress bar and theme overlay are each wrapped in a one-value holder; showProgress,
        // hideProgress and hideOverlay unwrap them again.
        progress = new ValueHolder((Object) root.findViewById(R.id.progress));
        overlay = new FlashController((Object) root.findViewById(R.id.theme_overlay));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes have nothing to
        // apply to; setContentView later gives it match-parent layout params.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
