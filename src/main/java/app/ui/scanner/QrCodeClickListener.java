/*
 * Click listener for a dialog about a scanned code. It always dismisses the dialog and then, only
 * while the presenter has an activity, passes the code and the fromScan flag to onCodeScanned.
 * Type 0 does only that; any other type first saves the code to history and sets savePromptDone.
 */
package app.ui.scanner;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ru.quavilio.qrcodescanner.data.model.codes.QrCode;

public final class QrCodeClickListener implements View.OnClickListener {
    public final int type;
    public final ScanPresenter presenter;
    public final AlertDialog dialog;
    public final QrCode code;
    public final boolean fromScan;

    public QrCodeClickListener(ScanPresenter scanPresenter, AlertDialog dialog, QrCode code, boolean fromScan, int type) {
        this.type = type;
        this.presenter = scanPresenter;
        this.dialog = dialog;
        this.code = code;
        this.fromScan = fromScan;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ScanPresenter scanPresenter = this.presenter;
                this.dialog.dismiss();
                if (scanPresenter.activity != null) {
                    scanPresenter.onCodeScanned(this.code, this.fromScan);
                    return;
                }
                return;
            default:
                ScanPresenter scanPresenter2 = this.presenter;
                this.dialog.dismiss();
                if (scanPresenter2.activity != null) {
                    scanPresenter2.saveToHistory(this.code);
                    // The flag is set before onCodeScanned runs, so that call already sees it as
                    // true.
                    scanPresenter2.savePromptDone = true;
                    scanPresenter2.onCodeScanned(this.code, this.fromScan);
                    return;
                }
                return;
        }
    }
}
