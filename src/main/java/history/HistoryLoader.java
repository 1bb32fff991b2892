/*
 * The caller fills items and sets callback before load runs. load iterates items directly without
 * a copy, so the list must not change during the loop. callback is read only when the posted task
 * runs, so nulling it first drops the rows.
 */
package history;

import androidx.appcompat.app.AppHolder;

import java.util.ArrayList;
import java.util.List;

import app.imaging.AppUtils;
import app.scan.ResultListener;
import app.worker.WorkQueue;

import ru.quavilio.qrcodescanner.data.model.Section;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;

/**
 * Builds the history rows on the background executor: a Section header for each day (id: its row,
 * timestamp: the day's start, no title), then that day's codes, newest first as the history keeps
 * them. The rows go to callback on the main thread. sort and filter are not read: nothing in the
 * app sets them, so the history is always by date (sort 0).
 */
public final class HistoryLoader {
    public final Object executor;
    public final WorkQueue queue;
    public final Object items = new ArrayList();
    public ResultListener callback;
    public int filter;
    public int sort;

    public HistoryLoader(AppHolder executor, WorkQueue queue) {
        this.executor = executor;
        this.queue = queue;
    }

    public void load() {
        ArrayList rows = new ArrayList();
        long day = 0;
        for (QrCode code : (List<QrCode>) items) {
            long start = AppUtils.startOfDayMillis(code.getTimestamp());
            // rows.isEmpty() forces a header before the first code even when its day start equals
            // the initial 0. Example: codes from days A, A, B give header(0, A), code, code,
            // header(3, B), code.
            if (rows.isEmpty() || start != day) {
                day = start;
                rows.add(new Section(rows.size(), day, null));
            }
            rows.add(code);
        }
        queue.post(() -> {
            if (callback != null) {
                callback.onResult(rows);
            }
        });
    }
}
