/*
 * Copies each edit of a form field into the matching field of presenter.formModel, or, for the
 * search box, starts a fresh history filter on a background executor. Only onTextChanged does any
 * work, and the variant fixed at construction selects the target field. Each new search keystroke
 * cancels the filter stored in presenter.historySearch before replacing it with one that reports
 * through ScanResultCallback.
 */
package app.listeners;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppHolder;

import tasks.IndexedRunnable;

import com.android.billingclient.api.UrlFormModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import filters.FilterHolder;
import controls.FlashController;
import prefs.PremiumManager;
import app.ui.scanner.ScanPresenter;
import app.ui.scanner.ScanResultCallback;

import ru.quavilio.qrcodescanner.App;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

/**
 * Text watcher that stores edited text in the presenter's form fields
 * or runs a history search on a background executor.
 */
public final class SearchTextWatcher implements TextWatcher {
    /**
     * 0 to 4 write the content, organization, phone, email and note of the contact form, 5 the
     * text form and 6 the URL form. Every other value runs the history search.
     */
    public final int variant;

    public SearchTextWatcher(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start,
            int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
            int before, int count) {
        if (variant == 0) {
            final ScanPresenter presenter = activity.scanPresenter;
            final String filterText = s.toString();
            // While the presenter has no host, the edit is dropped, so the form keeps its earlier
            // value.
            if (presenter.activity == null) {
                return;
            }
            ((FlashController) presenter.formModel.contactForm)
                    .content = filterText;
        } else if (variant == 1) {
            final ScanPresenter presenter = activity.scanPresenter;
            final String filterText = s.toString();
            if (presenter.activity == null) {
                return;
            }
            ((FlashController) presenter.formModel.contactForm)
                    .organization = filterText;
        } else if (variant == 2) {
            final ScanPresenter presenter = activity.scanPresenter;
            final String filterText = s.toString();
            if (presenter.activity == null) {
                return;
            }
            ((FlashController) presenter.formModel.contactForm)
                    .phone = filterText;
        } else if (variant == 3) {
            final ScanPresenter presenter = activity.scanPresenter;
            final String filterText = s.toString();
            if (presenter.activity == null) {
                return;
            }
            ((FlashController) presenter.formModel.contactForm)
                    .email = filterText;
        } else if (variant == 4) {
            final ScanPresenter presenter = activity.scanPresenter;
            final String filterText = s.toString();
            if (presenter.activity == null) {
                return;
            }
            ((FlashController) presenter.formModel.contactForm)
                    .note = filterText;
        } else if (variant == 5) {
            final ScanPresenter presenter = activity.scanPresenter;
            final String filterText = s.toString();
            if (presenter.activity == null) {
                return;
            }
            ((FilterHolder) presenter.formModel.textForm).text = filterText;
        } else if (variant == 6) {
            final ScanPresenter presenter = activity.scanPresenter;
            final String filterText = s.toString();
            if (presenter.activity == null) {
                return;
            }
            ((UrlFormModel) presenter.formModel.urlForm).url =
                    filterText;
        } else {
            // History search
            final ScanPresenter presenter = activity.scanPresenter;
            final String searchTerm = s.toString();
            if (presenter.activity == null) {
                return;
            }
            // A filter started by the previous keystroke is cancelled before its replacement is
            // created.
            if (presenter.historySearch != null) {
                presenter.historySearch.cancel();
            }
            final MainActivity act =
                    (MainActivity) presenter.activity;
            final Context ctx = act;
            final PremiumManager pm =
                    PremiumManager.getInstance(
                            ctx.getApplicationContext());
            final ArrayList history = pm.history;
            // Each search gets a new FlashController bound to the app's background executor and
            // main-thread poster.
            presenter.historySearch = new FlashController(
                    App.backgroundExecutor,
                    App.mainThreadPoster);
            final ScanPresenter presenterRef = presenter;
            final ScanResultCallback resultCallback =
                    new ScanResultCallback(
                            presenterRef,
                            4);
            final FlashController flashCtrl =
                    presenter.historySearch;
            ((List) flashCtrl.values).addAll(history);
            // Results go to the presenter through ScanResultCallback with code 4.
            flashCtrl.extra = resultCallback;
            // The query is lowercased with the default locale and trimmed; for example, "  WiFi "
            // becomes "wifi", and an all-blank entry becomes the empty string.
            flashCtrl.query =
                    searchTerm.toLowerCase().trim();
            final AppHolder loader =
                    (AppHolder) flashCtrl.content;
            // The filter task is submitted to the ThreadPoolExecutor reached through the
            // controller's content, so matching runs on a pool thread rather than the UI thread.
            final Runnable filterTask = new IndexedRunnable(3, flashCtrl);
            ((ThreadPoolExecutor) loader.c).execute(filterTask);
        }
    }
}
