/*
 * Routes several kinds of click through one listener class. Each listener carries an action code,
 * a target and an argument, and onClick casts the target and argument to the types that action's
 * branch expects. Action 0 hands a QrCode to the ScanPresenter behind a FilterHolder. Action 1
 * copies a debug switch's state into the PremiumManager singleton. Any other action closes an
 * AlertDialog and empties both the stored history and the presenter's adapter. Callers must pair
 * each action code with matching objects, or the casts throw ClassCastException.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;

import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

import filters.FilterHolder;

import app.ui.scanner.ScanPresenter;

import app.ui.host.ActivityHost;

import prefs.PremiumManager;

import debugdialog.DebugDialogBinding;

public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Holds a FilterHolder for action 0 and a ScanPresenter for every other action.
     */
    public final Object target;
    /**
     * Holds the QrCode to open for action 0, the DebugDialogBinding for action 1, or the
     * AlertDialog to close otherwise.
     */
    public final Object argument;

    public DispatchClickListener(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    // 0: open the code details, 1: toggle debug premium, otherwise: clear the history
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FilterHolder filterHolder = (FilterHolder) this.target;
                QrCode qrCode = (QrCode) this.argument;
                ScanPresenter presenter = (ScanPresenter) filterHolder.presenter;
                // With no activity attached, the click is ignored.
                if (presenter.activity != null) {
                    // The code is stored on the presenter before showCodeDetails runs, so that
                    // call works on this row's code.
                    presenter.currentCode = qrCode;
                    presenter.showCodeDetails();
                }
                break;
            case 1:
                ScanPresenter debugPresenter = (ScanPresenter) this.target;
                DebugDialogBinding debugDialogBinding = (DebugDialogBinding) this.argument;
                ActivityHost activityHost = debugPresenter.activity;
                if (activityHost != null) {
                    Context applicationContext = ((MainActivity) activityHost).getApplicationContext();
                    boolean isChecked = ((MaterialSwitch) debugDialogBinding.debugSwitch).isChecked();
                    PremiumManager premiumManager = PremiumManager.getInstance(applicationContext);
                    premiumManager.debugPremium = isChecked;
                    // Both the in-memory flag and the value under PREF_DEBUG_PREMIUM are set, so
                    // the two agree.
                    premiumManager.putBoolean("PREF_DEBUG_PREMIUM", isChecked);
                    if (!isChecked) {
                        // Only switching off triggers onPremiumRevoked; switching on just records
                        // the flag.
                        debugPresenter.onPremiumRevoked();
                    }
                }
                break;
            default:
                ScanPresenter clearPresenter = (ScanPresenter) this.target;
                AppCompatDialog dialog = (AlertDialog) this.argument;
                // The dialog closes first, even when the activity is gone and nothing else
                // happens.
                dialog.dismiss();
                ActivityHost activityHost2 = clearPresenter.activity;
                if (activityHost2 != null) {
                    Context applicationContext2 = ((MainActivity) activityHost2).getApplicationContext();
                    PremiumManager historyManager = PremiumManager.getInstance(applicationContext2);
                    ArrayList arrayList = historyManager.history;
                    arrayList.clear();
                    // The manager's own list is cleared in place and then passed to saveHistory.
                    historyManager.saveHistory(arrayList);
                    ListAdapter listAdapter = clearPresenter.historyAdapter;
                    // A new empty list is submitted, so the adapter compares against a different
                    // instance and removes every row.
                    listAdapter.submitList(new ArrayList());
                    ((MainActivity) clearPresenter.activity).onHistoryCleared();
                }
                break;
        }
    }
}
