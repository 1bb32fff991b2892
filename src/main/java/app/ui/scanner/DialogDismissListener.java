package app.ui.scanner;

import android.view.View;

import androidx.appcompat.app.k_2;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final k_2 dialog;

    public DialogDismissListener(k_2 dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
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
