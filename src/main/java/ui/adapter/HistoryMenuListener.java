/*
 * Handles clicks on a history row's menu button and on the two popup entries that button opens,
 * chosen by an action code. The QrCodeViewHolder constructor creates action 2. Action 2 inflates
 * the popup and shows it under the menu button. It then gives the popup's delete and share buttons
 * new listeners with actions 0 and 1, each carrying the popup, the FilterHolder and the code.
 * Action 0 removes the code from the PremiumManager history, saves it and reloads the presenter.
 * Action 1 asks the presenter to render the code. Both first close the popup.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import app.imaging.AppUtils;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

import filters.FilterHolder;

import app.ui.scanner.ScanPresenter;

import app.ui.host.ActivityHost;

import prefs.PremiumManager;

import androidx.viewbinding.ViewBindings;

public final class HistoryMenuListener implements View.OnClickListener {
    public final int action;
    /**
     * Holds a PopupWindow for actions 0 and 1 and a QrCodeViewHolder for action 2; onClick casts
     * it by action.
     */
    public final Object window;
    public final FilterHolder holder;
    public final QrCode code;

    public HistoryMenuListener(PopupWindow popupWindow, FilterHolder filterHolder, QrCode qrCode, int action) {
        this.action = action;
        this.window = popupWindow;
        this.holder = filterHolder;
        this.code = qrCode;
    }


    public HistoryMenuListener(QrCodeViewHolder qrCodeViewHolder, QrCode qrCode, FilterHolder filterHolder) {
        // This constructor always produces the menu-opening action.
        this.action = 2;
        this.window = qrCodeViewHolder;
        this.code = qrCode;
        this.holder = filterHolder;
    }

    // 0: delete from history, 1: share the code, 2: show the popup menu
    @Override
    public final void onClick(View view) {
        int selected = this.action;
        QrCode qrCode = this.code;
        FilterHolder filterHolder = this.holder;
        Object source = this.window;
        switch (selected) {
            case 0:
                ((PopupWindow) source).dismiss();
                ActivityHost activityHost = ((ScanPresenter) filterHolder.presenter).activity;
                // With no activity the popup still closes, but the history is left as it was.
                if (activityHost != null) {
                    Context applicationContext = ((MainActivity) activityHost).getApplicationContext();
                    PremiumManager premiumManager = PremiumManager.getInstance(applicationContext);
                    ArrayList arrayList = premiumManager.history;
                    try {
                        // remove(Object) drops the first element equal to the code, as judged by
                        // QrCode.equals; if nothing matches, the list stays unchanged.
                        arrayList.remove(qrCode);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    // The save comes before the reload, which receives a new ArrayList copy of the
                    // history rather than the manager's own list.
                    premiumManager.saveHistory(arrayList);
                    ((ScanPresenter) filterHolder.presenter).loadHistory(new ArrayList(PremiumManager.getInstance(applicationContext).history));
                }
                break;
            case 1:
                ((PopupWindow) source).dismiss();
                ScanPresenter presenter = (ScanPresenter) filterHolder.presenter;
                // Rendering happens only while the presenter has an activity.
                if (presenter.activity != null) {
                    presenter.renderQrCode(qrCode);
                }
                break;
            default:
                QrCodeViewHolder qrCodeViewHolder = (QrCodeViewHolder) source;
                // Inflated with a null parent, since the view becomes the root of a standalone
                // popup window.
                View popupView = LayoutInflater.from(qrCodeViewHolder.itemView.getContext()).inflate(R.layout.popup_scan_history, null, false);
                int missingId = R.id.btn_delete_from_history;
                View deleteButton = (LinearLayout) ViewBindings.findChildViewById(popupView, R.id.btn_delete_from_history);
                if (deleteButton != null) {
                    missingId = R.id.btn_share_code;
                    View shareButton = (LinearLayout) ViewBindings.findChildViewById(popupView, R.id.btn_share_code);
                    if (shareButton != null) {
                        LinearLayout popupRoot = (LinearLayout) popupView;
                        // makeMeasureSpec(0, 0) means size 0 with mode UNSPECIFIED, so the popup
                        // measures to its content size. The window's height and width are then set
                        // from that size.
                        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        popupRoot.measure(measureSpec, measureSpec);
                        // -2 is WRAP_CONTENT for both dimensions, and true makes the window
                        // focusable.
                        PopupWindow popupWindow = new PopupWindow(popupRoot, -2, -2, true);
                        popupWindow.setHeight(popupRoot.getMeasuredHeight());
                        popupWindow.setWidth(popupRoot.getMeasuredWidth());
                        popupWindow.setElevation(AppUtils.dpToPx(4));
                        // Anchored under the row's menu button and shifted 8 dp left and 8 dp
                        // down. 8388613 is Gravity.END, which aligns the popup's end edge with the
                        // button's.
                        popupWindow.showAsDropDown((AppCompatImageView) qrCodeViewHolder.binding.menuButton, AppUtils.dpToPx(-8), AppUtils.dpToPx(8), 8388613);
                        // Each popup button gets its own listener holding this popup, so either
                        // choice can dismiss it.
                        deleteButton.setOnClickListener(new HistoryMenuListener(popupWindow, filterHolder, qrCode, 0));
                        shareButton.setOnClickListener(new HistoryMenuListener(popupWindow, filterHolder, qrCode, 1));
                        break;
                    }
                }
                // Reached only when a popup button is absent; missingId names the first one not
                // found.
                throw new NullPointerException("Missing required view with ID: ".concat(popupView.getResources().getResourceName(missingId)));
        }
    }
}
