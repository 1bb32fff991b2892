/*
 * Click listener that closes the given AlertDialog.
 */
package app.ui.scanner;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Every type value, including values outside 0 to 2, ends the same way: the dialog is
        // dismissed and nothing else happens.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
