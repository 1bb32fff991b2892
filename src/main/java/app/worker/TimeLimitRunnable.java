/*
 * Fires when a work spec's timer expires. Under the timer's lock it removes the spec's timeout
 * entry and listener, then tells the listener its time limit was exceeded. If stopTimer already
 * removed the entry, it only logs, so a stopped timer never notifies.
 */
package app.worker;

import androidx.work.Logger;

import commands.DelayMetHandler;

public final class TimeLimitRunnable implements Runnable {
    public final WorkTimer timer;
    public final String workSpecId;

    public TimeLimitRunnable(WorkTimer workTimer, String workSpecId) {
        this.timer = workTimer;
        this.workSpecId = workSpecId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.timer.lock) {
            // Removing the entry doubles as the check that the timer is still active, and holding
            // the lock keeps it consistent with startTimer and stopTimer.
            if (((TimeLimitRunnable) this.timer.timeouts.remove(this.workSpecId)) != null) {
                TimeLimitListener listener = (TimeLimitListener) this.timer.listeners.remove(this.workSpecId);
                if (listener != null) {
                    String id = this.workSpecId;
                    // The listener must be a DelayMetHandler for this cast.
                    DelayMetHandler handler = (DelayMetHandler) listener;
                    Logger.get().debug(DelayMetHandler.TAG, String.format("Exceeded time limits on execution for %s", id), new Throwable[0]);
                    // Called while still holding the timer's lock.
                    handler.onTimeLimitExceeded();
                }
            } else {
                Logger.get().debug("WrkTimerRunnable", String.format("Timer with %s is already marked as complete.", this.workSpecId));
            }
        }
    }
}
