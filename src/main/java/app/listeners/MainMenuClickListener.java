/*
 * Handles every click on the main screen's toolbar, forms, camera controls, settings switches and
 * feedback row through one listener, with the variant fixed at construction picking the action.
 * Most branches delegate to MainActivity or its ScanPresenter and first return when
 * presenter.activity is null, so clicks made while the presenter has no host do nothing. Popups
 * and dialogs are inflated by hand and each required child is looked up by id; a missing one
 * raises NullPointerException naming that id. The created popup or dialog is then handed to
 * PopupActionListener, DialogDismissListener or DispatchClickListener to act on.
 */
package app.listeners;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PanelBinding;

import tasks.IndexedRunnable;

import com.google.android.gms.internal.ads.TopBarBinding;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

import app.share.ShareHelper;

import controls.FlashController;
import drawables.DrawableLoader;
import androidx.viewbinding.ViewBindings;
import app.imaging.AppUtils;
import urlbar.UrlBarBinding;
import binding.TitleBarBinding;
import text.HtmlFormatter;
import debugdialog.DebugDialogBinding;
import prefs.PremiumManager;
import app.ui.host.ActivityHost;
import app.ui.scanner.ScanPresenter;
import app.ui.scanner.DialogDismissListener;
import ui.adapter.DispatchClickListener;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

/**
 * Click handler for the main screen's menu, search, form, camera, settings and feedback actions.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick. Values above 23 all fall through to the feedback e-mail
     * branch, and the pairs 16/17, 18/19, 20/21 and 22/23 each run the same toggle.
     */
    public final int variant;

    public MainMenuClickListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        if (variant == 0) {
            // History popup menu
            int tag = MainActivity.TAG;
            final View popupView = LayoutInflater.from(activity)
                    .inflate(R.layout.popup_tab_history, null, false);
            // missingId always holds the id about to be checked, so the exception below names
            // exactly the first view that was not found.
            int missingId = R.id.btn_delete_all;
            final View btnDeleteAll = (LinearLayout) ViewBindings.findChildViewById(
                    popupView, R.id.btn_delete_all);
            if (btnDeleteAll != null) {
                missingId = R.id.btn_search;
                final View btnSearch = (LinearLayout) ViewBindings.findChildViewById(
                        popupView, R.id.btn_search);
                if (btnSearch != null) {
                    final View layoutPopup = (LinearLayout) popupView;
                    // Measuring with UNSPECIFIED lets the layout report its natural size, which
                    // then becomes the popup's fixed width and height before it is shown.
                    final int measureSpec = View.MeasureSpec.makeMeasureSpec(
                            0, View.MeasureSpec.UNSPECIFIED);
                    layoutPopup.measure(measureSpec, measureSpec);
                    // The last argument makes the window focusable, so it takes input focus while
                    // shown.
                    final PopupWindow popWindow = new PopupWindow(
                            layoutPopup,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            true);
                    popWindow.setHeight(layoutPopup.getMeasuredHeight());
                    popWindow.setWidth(layoutPopup.getMeasuredWidth());
                    popWindow.setElevation(AppUtils.dpToPx(4));
                    // Anchored below the top bar's more icon and shifted 8dp left and 8dp down,
                    // with Gravity.END aligning the popup's end edge to the anchor's end edge.
                    popWindow.showAsDropDown(
                            (AppCompatImageView) ((TopBarBinding) ((PanelBinding) activity.binding.mainPanel).topBar).moreIcon,
                            AppUtils.dpToPx(-8),
                            AppUtils.dpToPx(8),
                            Gravity.END);
                    // Both menu items receive the popup so their listener can dismiss it before
                    // acting.
                    btnDeleteAll.setOnClickListener(
                            new PopupActionListener(activity, popWindow, 0));
                    btnSearch.setOnClickListener(
                            new PopupActionListener(activity, popWindow, 1));
                    return;
                }
            }
            final String resourceName = popupView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (variant == 1) {
            // Search button click
            if (!TextUtils.isEmpty(
                    ((AppCompatEditText) ((TopBarBinding) ((PanelBinding) activity.binding.mainPanel).topBar).searchInput).getText())) {
                activity.performSearch();
            } else {
                activity.clearSearch();
            }
        } else if (variant == 2) {
            // Generate button
            final ScanPresenter presenter = activity.scanPresenter;
            presenter.generateCode();
        } else if (variant == 3) {
            // Back
            int tag = MainActivity.TAG;
            // Delegates to the activity's own back handling.
            activity.onBackPressed();
        } else if (variant == 4) {
            // URL: add https://
            int tag = MainActivity.TAG;
            final String urlWithHttps = "https://"
                    + ((TextInputEditText) ((UrlBarBinding) activity.binding.urlForm).input).getText();
            ((TextInputEditText) ((UrlBarBinding) activity.binding.urlForm).input).setText(urlWithHttps);
            ((TextInputEditText) ((UrlBarBinding) activity.binding.urlForm).input).setSelection(8);
        } else if (variant == 5) {
            // URL: add www.
            int tag = MainActivity.TAG;
            final String urlWithWww = "www."
                    + ((TextInputEditText) ((UrlBarBinding) activity.binding.urlForm).input).getText();
            ((TextInputEditText) ((UrlBarBinding) activity.binding.urlForm).input).setText(urlWithWww);
            ((TextInputEditText) ((UrlBarBinding) activity.binding.urlForm).input).setSelection(4);
        } else if (variant == 6) {
            // URL: add .com
            int tag = MainActivity.TAG;
            final String urlWithCom = ((TextInputEditText) ((UrlBarBinding) activity.binding.urlForm).input).getText()
                    + ".com";
            ((TextInputEditText) ((UrlBarBinding) activity.binding.urlForm).input).setText(urlWithCom);
            ((TextInputEditText) ((UrlBarBinding) activity.binding.urlForm).input).setSelection(urlWithCom.length());
        } else if (variant == 7) {
            final ScanPresenter presenter = activity.scanPresenter;
            if (presenter.activity == null) {
                return;
            }
            // Each form button pairs a panel number with a tab index: 5 with 0 here, then 6 with 1
            // and 7 with 2 in the next branches.
            presenter.showPanel(5);
            presenter.formModel.selectTab(0);
        } else if (variant == 8) {
            final ScanPresenter presenter = activity.scanPresenter;
            if (presenter.activity == null) {
                return;
            }
            presenter.showPanel(6);
            presenter.formModel.selectTab(1);
        } else if (variant == 9) {
            final ScanPresenter presenter = activity.scanPresenter;
            if (presenter.activity == null) {
                return;
            }
            presenter.showPanel(7);
            presenter.formModel.selectTab(2);
        } else if (variant == 10) {
            // Zoom in
            final ScanPresenter presenter = activity.scanPresenter;
            if (presenter.activity == null) {
                return;
            }
            // Each tap changes the zoom by a fixed 0.25 step; zoom out passes the same step
            // negated.
            presenter.cameraController.zoomBy(0.25f);
        } else if (variant == 11) {
            // Zoom out
            final ScanPresenter presenter = activity.scanPresenter;
            if (presenter.activity == null) {
                return;
            }
            presenter.cameraController.zoomBy(-0.25f);
        } else if (variant == 12) {
            // Show the flash overlay and post a follow-up task on it
            ((FrameLayout) ((FlashController) activity.binding.overlay).content).setVisibility(View.VISIBLE);
            ((FrameLayout) ((FlashController) activity.binding.overlay).content).post(
                    new IndexedRunnable(5, activity));
        } else if (variant == 13) {
            // Share app
            final ScanPresenter presenter = activity.scanPresenter;
            final ActivityHost host = presenter.activity;
            if (host == null) {
                return;
            }
            final MainActivity act = (MainActivity) host;
            // The shared text is the share_app_text resource filled with the app name and the
            // store link.
            ShareHelper.shareText(act,
                    act.getString(R.string.share_app_text,
                            act.getString(R.string.app_name),
                            "http://play.google.com/store/apps/details?id=ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner"));
        } else if (variant == 14) {
            // Opens the debug premium dialog after five taps
            final ScanPresenter presenter = activity.scanPresenter;
            final ActivityHost host = presenter.activity;
            if (host == null) {
                return;
            }
            // The tap count lives on the presenter, so it persists across clicks: taps one to four
            // only increment it, and the fifth opens the dialog.
            presenter.debugTapCount++;
            if (presenter.debugTapCount >= 5) {
                final MainActivity act = (MainActivity) host;
                final View dialogView = LayoutInflater.from(act)
                        .inflate(R.layout.dialog_debug, null, false);
                int missingId = R.id.switch_debug_premium;
                final MaterialSwitch premiumSwitch = (MaterialSwitch) ViewBindings.findChildViewById(
                        dialogView, R.id.switch_debug_premium);
                if (premiumSwitch != null) {
                    missingId = R.id.title;
                    final View titleView = ViewBindings.findChildViewById(dialogView, R.id.title);
                    if (titleView != null) {
                        final TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                        final DebugDialogBinding dialogBinding = new DebugDialogBinding(
                                (LinearLayout) dialogView, premiumSwitch, titleBar, 6);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(act);
                        final LinearLayout root = dialogBinding.getRoot();
                        // Setting params.mView hands the inflated root to the builder as the
                        // dialog's custom content view.
                        builder.params.mView = root;
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        ((AppCompatImageView) ((TitleBarBinding) dialogBinding.titleBar).icon)
                                .setImageDrawable(DrawableLoader.load(act.getResources(),
                                        R.drawable.ic_tab_settings,
                                        act.getTheme()));
                        ((MaterialTextView) ((TitleBarBinding) dialogBinding.titleBar).title)
                                .setText("Debug");
                        ((AppCompatImageView) ((TitleBarBinding) dialogBinding.titleBar).closeButton)
                                .setOnClickListener(new DialogDismissListener(dialog, 1));
                        // The switch starts from the stored debugPremium flag, and its clicks go
                        // to DispatchClickListener together with the dialog binding.
                        premiumSwitch.setChecked(
                                PremiumManager.getInstance(act.getApplicationContext()).debugPremium);
                        premiumSwitch.setOnClickListener(
                                new DispatchClickListener(presenter, 1, dialogBinding));
                        // The count is reset only after the dialog is fully built, so a missing
                        // view leaves it at five or more and every later tap retries at once.
                        presenter.debugTapCount = 0;
                        return;
                    }
                }
                // Reached only when a required child is missing; no dialog is created or shown in
                // that case.
                final String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else if (variant == 15) {
            // Load prices
            final ScanPresenter presenter = activity.scanPresenter;
            if (presenter.activity == null) {
                return;
            }
            presenter.loadPrices();
        } else if (variant == 16) {
            // Toggle continuous scanning
            activity.scanPresenter.toggleContinuousScanning();
        } else if (variant == 17) {
            // Toggle continuous scanning
            activity.scanPresenter.toggleContinuousScanning();
        } else if (variant == 18) {
            // Toggle copy code
            activity.scanPresenter.toggleCopyCode();
        } else if (variant == 19) {
            // Toggle copy code
            activity.scanPresenter.toggleCopyCode();
        } else if (variant == 20) {
            // Toggle open links
            activity.scanPresenter.toggleOpenLinks();
        } else if (variant == 21) {
            // Toggle open links
            activity.scanPresenter.toggleOpenLinks();
        } else if (variant == 22) {
            // Toggle ask save
            activity.scanPresenter.toggleAskSave();
        } else if (variant == 23) {
            // Toggle ask save
            activity.scanPresenter.toggleAskSave();
        } else {
            // Feedback e-mail with device details
            final ActivityHost host = activity.scanPresenter.activity;
            if (host == null) {
                return;
            }
            final MainActivity act = (MainActivity) host;
            final String packageName = act.getPackageName();
            final String manufacturer = Build.MANUFACTURER;
            final String model = Build.MODEL;
            final String release = Build.VERSION.RELEASE;
            final int sdk = Build.VERSION.SDK_INT;
            // The HTML body opens with blank lines so the user writes above a small-print block
            // listing the package name, device, Android release with SDK level, app version and
            // locale.
            final String body = "<br><br><br><br><br><small>------------------------------------------------------------------------<br> App ID: "
                    + packageName + "<br>Manufacturer: " + manufacturer + " Model: " + model + "<br>Android version: "
                    + release + " - " + sdk + "<br>App version: 1.0.4 - 4<br>Locale: " + Locale.getDefault()
                    + " - " + Locale.getDefault().getDisplayLanguage() + "<br></small>";
            // The HTML is converted to styled text and then to a plain string, so the <br> tags
            // become line breaks. HtmlFormatter is used from API 24, and the legacy Html.fromHtml
            // below it.
            AppUtils.sendEmail(act, "support@mail.example", "QR code scanner feedback",
                    (sdk >= 24 ? HtmlFormatter.fromHtml(body) : Html.fromHtml(body)).toString());
        }
    }
}
