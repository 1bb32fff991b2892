/*
 * Decides, before a worker runs, whether it must be promoted to foreground work, and exposes the
 * outcome through future. For important work specs when SdkCheck.isRecent() is false, two
 * ForegroundTask steps run on the main-thread executor. The first requests ForegroundInfo, and the
 * second posts the foreground update. Otherwise future completes at once with null.
 */
package app.worker;

import android.content.Context;

import androidx.appcompat.app.WorkManagerTaskExecutor;
import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Logger;

import executor.TaskRunner;

import futures.SettableResult;

import model.WorkSpecEntry;

import versions.SdkCheck;

public final class WorkForegroundRunnable implements Runnable {
    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
    public final Context context;
    /**
     * Completes with null when no foreground step is needed, or with the update's outcome or
     * failure otherwise.
     */
    public final SettableResult future = new SettableResult();
    public final ForegroundUpdater foregroundUpdater;
    public final TaskRunner taskExecutor;
    public final WorkSpecEntry workSpec;
    public final ListenableWorker worker;

    public WorkForegroundRunnable(Context context, WorkSpecEntry workSpec, ListenableWorker listenableWorker, ForegroundUpdater foregroundUpdater, TaskRunner taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = listenableWorker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.workSpec.important && !SdkCheck.isRecent()) {
            SettableResult infoFuture = new SettableResult();
            TaskRunner taskRunner = this.taskExecutor;
            ((WorkManagerTaskExecutor) taskRunner).mainThreadExecutor.execute(new ForegroundTask(this, infoFuture, 0));
            infoFuture.addListener(new ForegroundTask(this, infoFuture, 1), ((WorkManagerTaskExecutor) taskRunner).mainThreadExecutor);
            return;
        }
        this.future.set(null);
    }
}
