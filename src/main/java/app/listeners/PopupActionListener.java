/*
 * Performs the two history popup items built by MainMenuClickListener and a third action that
 * deletes the presenter's current code, always dismissing the given PopupWindow first. Confirming
 * a full clear goes through an inflated dialog whose buttons are wired to DialogDismissListener
 * and DispatchClickListener. Deleting one code edits PremiumManager's stored history, saves it,
 * reloads the presenter's list and navigates back.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.PanelBinding;

import com.google.android.gms.internal.ads.TopBarBinding;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import prefs.PremiumManager;
import app.ui.host.ActivityHost;
import app.ui.scanner.DialogDismissListener;
import app.ui.scanner.ScanPresenter;
import ui.adapter.DispatchClickListener;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

/**
 * Click listener for popup menu actions; dismisses the popup first.
 */
public final class PopupActionListener implements View.OnClickListener {
    public final int variant;
    public final MainActivity activity;
    /**
     * The popup this listener belongs to; it is closed at the start of every branch, before any
     * check that may return early.
     */
    public final PopupWindow window;

    public PopupActionListener(MainActivity activity, PopupWindow window, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        if (variant == 0) {
            // Delete all: ask to confirm clearing the history
            int tag = MainActivity.TAG;
            window.dismiss();
            final ScanPresenter presenter = activity.scanPresenter;
            final ActivityHost host = presenter.activity;
            if (host == null) {
                return;
            }
            final MainActivity act = (MainActivity) host;
            final View dialogView = LayoutInflater.from(act)
                    .inflate(R.layout.dialog_clear_history, null, false);
            // missingId tracks the id being checked so the exception names the first absent view;
            // tv_desc only has to exist and is not used afterward.
            int missingId = R.id.tv_cancel;
            final View tvCancel = (MaterialTextView) ViewBindings.findChildViewById(
                    dialogView, R.id.tv_cancel);
            if (tvCancel != null) {
                missingId = R.id.tv_delete;
                final View tvDelete = (MaterialTextView) ViewBindings.findChildViewById(
                        dialogView, R.id.tv_delete);
                if (tvDelete != null) {
                    missingId = R.id.tv_desc;
                    if ((MaterialTextView) ViewBindings.findChildViewById(dialogView, R.id.tv_desc) != null) {
                        final LinearLayout root = (LinearLayout) dialogView;
                        final AlertDialog.Builder builder = new AlertDialog.Builder(act);
                        // The inflated layout becomes the dialog's custom content view.
                        builder.params.mView = root;
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        // Cancel only closes the dialog; delete routes to the presenter through
                        // DispatchClickListener, which also receives the dialog.
                        tvCancel.setOnClickListener(
                                new DialogDismissListener(dialog, 2));
                        tvDelete.setOnClickListener(
                                new DispatchClickListener(presenter, 2, dialog));
                        return;
                    }
                }
            }
            final String resourceName = dialogView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (variant == 1) {
            // Search: show the search field
            int tag = MainActivity.TAG;
            window.dismiss();
            ((LinearLayout) ((TopBarBinding) ((PanelBinding) activity.binding.mainPanel).topBar).titleRow)
                    .setVisibility(View.GONE);
            ((LinearLayout) ((TopBarBinding) ((PanelBinding) activity.binding.mainPanel).topBar).searchRow)
                    .setVisibility(View.VISIBLE);
            ((AppCompatEditText) ((TopBarBinding) ((PanelBinding) activity.binding.mainPanel).topBar).searchInput).requestFocus();
        } else {
            // Delete the current code from the history
            int tag = MainActivity.TAG;
            window.dismiss();
            final ScanPresenter presenter = activity.scanPresenter;
            final ActivityHost host = presenter.activity;
            // Needs both a host and a current code; without either, the popup is closed and
            // nothing else happens.
            if (host == null || presenter.currentCode == null) {
                return;
            }
            final Context applicationContext = ((MainActivity) host).getApplicationContext();
            final PremiumManager pm = PremiumManager.getInstance(applicationContext);
            final QrCode code = presenter.currentCode;
            // The list is the manager's own history, edited in place and then persisted.
            final ArrayList history = pm.history;
            try {
                // remove(Object) drops the first entry equal to the code; if none matches, the
                // list is unchanged and is still saved.
                history.remove(code);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            pm.saveHistory(history);
            // The presenter gets a fresh copy, so its list is a separate object from the manager's
            // history.
            presenter.loadHistory(new ArrayList<>(PremiumManager.getInstance(applicationContext).history));
            // goBack is called only after the history has been saved and reloaded.
            presenter.goBack();
        }
    }
}
