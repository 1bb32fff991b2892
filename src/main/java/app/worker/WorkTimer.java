/*
 * Tracks one time limit per work spec id on a single scheduler thread. startTimer replaces any
 * earlier entry for the id and schedules a TimeLimitRunnable after 600000 ms, which is ten
 * minutes. stopTimer leaves the scheduled runnable in place but removes the entries, so when it
 * fires it only logs. startTimer, stopTimer and TimeLimitRunnable all change timeouts and
 * listeners while holding lock.
 */
package app.worker;

import androidx.work.Logger;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import threads.TimerThreadFactory;

public final class WorkTimer {
    public static final String TAG = Logger.tagWithPrefix("WorkTimer");
    public final HashMap listeners;
    public final Object lock;
    public final ScheduledExecutorService scheduler;
    public final HashMap timeouts;

    public WorkTimer() {
        final TimerThreadFactory threadFactory = new TimerThreadFactory(this);
        this.timeouts = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.scheduler = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public final void startTimer(String workSpecId, TimeLimitListener listener) {
        synchronized (this.lock) {
            Logger.get().debug(TAG, String.format("Starting timer for %s", workSpecId));
            // Clears any previous timeout entry and listener for the id before the new ones are
            // stored.
            stopTimer(workSpecId);
            TimeLimitRunnable timeLimitRunnable = new TimeLimitRunnable(this, workSpecId);
            this.timeouts.put(workSpecId, timeLimitRunnable);
            this.listeners.put(workSpecId, listener);
            // 600000 ms is ten minutes.
            this.scheduler.schedule(timeLimitRunnable, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String workSpecId) {
        synchronized (this.lock) {
            if (((TimeLimitRunnable) this.timeouts.remove(workSpecId)) != null) {
                Logger.get().debug(TAG, String.format("Stopping timer for %s", workSpecId));
                // The listener is removed only when a timeout entry existed for the id.
                this.listeners.remove(workSpecId);
            }
        }
    }
}
