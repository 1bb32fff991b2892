/*
 * Runs one of two steps that move an important worker into the foreground, chosen by type. Type 0
 * asks the worker for its ForegroundInfo and links that future into the shared one. Any other type
 * runs after that future completes. It checks the info, marks the worker as running in the
 * foreground, and queues the update on the WorkForegroundUpdater's task thread. The owner's future
 * is chained to that update. Any failure on the way, including null info, fails the owner's
 * future.
 */
package app.worker;

import android.content.Context;

import androidx.appcompat.app.WorkManagerTaskExecutor;
import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Logger;

import futures.SettableResult;

import java.util.UUID;

import model.WorkSpecEntry;

import support.ForegroundUpdateTask;

public final class ForegroundTask implements Runnable {
    public final int type;
    public final WorkForegroundRunnable owner;
    public final SettableResult future;

    public ForegroundTask(WorkForegroundRunnable owner, SettableResult future, int type) {
        this.type = type;
        this.owner = owner;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Throwable th;
        switch (this.type) {
            case 0:
                // setFuture makes this future complete with whatever the worker's async result
                // yields; the type-1 listener fires after that.
                this.future.setFuture(this.owner.worker.getForegroundInfoAsync());
                return;
            default:
                SettableResult infoFuture = this.future;
                WorkForegroundRunnable workForegroundRunnable = this.owner;
                try {
                    // This step runs as a listener after infoFuture completed, so get() returns at
                    // once; an exception from the worker's future is rethrown here and caught
                    // below.
                    ForegroundInfo foregroundInfo = (ForegroundInfo) infoFuture.get();
                    if (foregroundInfo == null) {
                        // A worker marked important must supply ForegroundInfo; null turns into a
                        // failure of the owner's future.
                        throw new IllegalStateException(String.format("Worker was marked important (%s) but did not provide ForegroundInfo", workForegroundRunnable.workSpec.workerClassName));
                    }
                    Logger logger = Logger.get();
                    String tag = WorkForegroundRunnable.TAG;
                    Object[] args = new Object[1];
                    WorkSpecEntry workSpec = workForegroundRunnable.workSpec;
                    ListenableWorker listenableWorker = workForegroundRunnable.worker;
                    args[0] = workSpec.workerClassName;
                    logger.debug(tag, String.format("Updating notification for %s", args));
                    // The worker is flagged as foreground before the update is queued.
                    listenableWorker.setRunInForeground(true);
                    try {
                        SettableResult resultFuture = workForegroundRunnable.future;
                        ForegroundUpdater updater = workForegroundRunnable.foregroundUpdater;
                        Context context = workForegroundRunnable.context;
                        UUID id = listenableWorker.getId();
                        WorkForegroundUpdater workForegroundUpdater = (WorkForegroundUpdater) updater;
                        SettableResult updateFuture = new SettableResult();
                        // The update runs on the updater's task thread, and its outcome reaches
                        // the owner's future through updateFuture.
                        ForegroundUpdateTask updateTask = new ForegroundUpdateTask(workForegroundUpdater, updateFuture, id, foregroundInfo, context, 1);
                        ((WorkManagerTaskExecutor) workForegroundUpdater.taskExecutor).executeOnTaskThread(updateTask);
                        resultFuture.setFuture(updateFuture);
                        return;
                    } catch (Throwable th2) {
                        th = th2;
                    }
                } catch (Throwable th3) {
                    th = th3;
                }
                // Both catch blocks end here, so any failure after get() fails the owner's future
                // instead of escaping from run.
                workForegroundRunnable.future.setException(th);
                return;
        }
    }
}
