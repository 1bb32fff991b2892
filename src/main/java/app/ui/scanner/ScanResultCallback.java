/*
 * Receives scan and history results for the ScanPresenter through four listener interfaces.
 * onResult branches on type: 0 delivers loaded history to the list and switches between the list
 * and the empty view, while any other value passes search results to loadHistory and ends the
 * search. onSuccess converts decoded items to a QrCode and hands the first match to the presenter.
 * onFailure and onComplete hide the progress indicator; these three methods ignore type.
 */
package app.ui.scanner;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PanelBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.imaging.QrCodeConverter;

import f6.ScanItem;

import q4.OnCompleteListener;
import q4.OnFailureListener;
import q4.OnSuccessListener;
import q4.Task;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

import app.scan.ResultListener;

import app.ui.host.ActivityHost;

public final class ScanResultCallback implements ResultListener, OnSuccessListener, OnFailureListener, OnCompleteListener {
    public final int type;
    public final ScanPresenter presenter;

    public ScanResultCallback(ScanPresenter scanPresenter, int type) {
        this.type = type;
        this.presenter = scanPresenter;
    }

    @Override
    public final void onComplete(Task task) {
        // Hides progress whatever the task's outcome.
        ActivityHost activityHost = this.presenter.activity;
        if (activityHost != null) {
            ((MainActivity) activityHost).hideProgress();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        ScanPresenter scanPresenter = this.presenter;
        ActivityHost activityHost = scanPresenter.activity;
        if (activityHost != null) {
            ((MainActivity) activityHost).hideProgress();
            MainActivity mainActivity = (MainActivity) scanPresenter.activity;
            // The duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(mainActivity.getApplicationContext(), R.string.err_failed_scan_qr, 1).show();
        }
    }

    @Override
    public final void onResult(List list) {
        switch (this.type) {
            case 0:
                ScanPresenter scanPresenter = this.presenter;
                if (scanPresenter.activity != null) {
                    // The list goes to the adapter whether or not it is empty; the branch below
                    // only chooses which view is shown.
                    scanPresenter.historyAdapter.submitList(list);
                    if (list.isEmpty()) {
                        ((MainActivity) scanPresenter.activity).showEmptyHistory();
                    } else {
                        // A non-empty list makes the RecyclerView in the history tab visible and
                        // hides its ConstraintLayout.
                        MainActivity mainActivity = (MainActivity) scanPresenter.activity;
                        ((RecyclerView) ((PanelBinding) ((PanelBinding) mainActivity.binding.mainPanel).historyTab).f).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) ((PanelBinding) ((PanelBinding) mainActivity.binding.mainPanel).historyTab).e).setVisibility(View.GONE);
                    }
                    // Clearing the callback and then the task means the finished history task is
                    // not kept; historyTask must be non-null here.
                    scanPresenter.historyTask.callback = null;
                    scanPresenter.historyTask = null;
                }
                return;
            default:
                ScanPresenter scanPresenter2 = this.presenter;
                // This branch runs without checking for an activity, and historySearch must be
                // non-null when cancel is called.
                scanPresenter2.loadHistory(list);
                scanPresenter2.historySearch.cancel();
                scanPresenter2.historySearch = null;
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast to List; an object that is not a List throws ClassCastException.
        List<ScanItem> list = (List) obj;
        ScanPresenter scanPresenter = this.presenter;
        if (scanPresenter.activity != null) {
            if (!list.isEmpty()) {
                // Handle the first item that converts to a code; if none does, the failure below
                // is shown as for an empty list
                for (ScanItem scanItem : list) {
                    QrCode qrCode = QrCodeConverter.toQrCode(scanItem);
                    if (qrCode != null) {
                        // The true flag is passed along to handleScannedCode, and returning here
                        // skips the failure toast.
                        scanPresenter.handleScannedCode(qrCode, true);
                        return;
                    }
                }
            }
            ((MainActivity) scanPresenter.activity).hideProgress();
            MainActivity mainActivity = (MainActivity) scanPresenter.activity;
            Toast.makeText(mainActivity.getApplicationContext(), R.string.err_failed_scan_qr, 1).show();
        }
    }
}
