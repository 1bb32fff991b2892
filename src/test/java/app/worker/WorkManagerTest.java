/*
 * Tests WorkManager helpers under Robolectric: wake lock creation and bookkeeping, WorkTimer's
 * time-limit callbacks, and WorkForegroundRunnable. Before Android S, WorkForegroundRunnable moves
 * important work into the foreground before it runs. Each test gets a fresh WorkDatabase and a map
 * that WorkForegroundUpdater fills with foreground requests keyed by work id.
 */
package app.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;

import androidx.appcompat.app.WorkManagerTaskExecutor;
import androidx.work.ListenableWorker;
import androidx.work.ForegroundInfo;
import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import commands.DelayMetHandler;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import model.WorkSpecEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WorkManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WorkDatabase database = new WorkDatabase();
    /**
     * Receives each foreground request through foreground::put, so an empty map means no work went
     * into the foreground.
     */
    private final HashMap<String, ForegroundInfo> foreground = new HashMap<>();

    @Test
    public void wakeLocksArePartialTaggedAndRecorded() {
        PowerManager.WakeLock lock = WakeLocks.newWakeLock(app, "job");
        assertEquals("WorkManager: job", shadowOf(lock).getTag());
        assertEquals(PowerManager.PARTIAL_WAKE_LOCK, (int) ReflectionHelpers.getField(lock, "mFlags"));
        // WakeLocks.wakeLocks records each new lock under its tagged name.
        assertEquals("WorkManager: job", WakeLocks.wakeLocks.get(lock));
    }

    @Test
    public void timeLimitReachesTheListenerUnlessTheTimerWasStopped() {
        WorkTimer timer = new WorkTimer();
        try {
            AtomicInteger a = new AtomicInteger();
            AtomicInteger b = new AtomicInteger();
            timer.startTimer("a", new DelayMetHandler(a::incrementAndGet));
            timer.startTimer("b", new DelayMetHandler(b::incrementAndGet));
            // The scheduled runnables are taken straight from timeouts, so firing them does not
            // wait on real time.
            Runnable fireA = (Runnable) timer.timeouts.get("a");
            Runnable fireB = (Runnable) timer.timeouts.get("b");
            // Stopping b removes its listener, so running b's runnable later does nothing.
            timer.stopTimer("b");
            fireA.run();
            // Running a's runnable twice still calls its listener only once, and both listeners
            // are gone by the end.
            fireA.run();
            fireB.run();
            assertEquals(1, a.get());
            assertEquals(0, b.get());
            assertTrue(timer.listeners.isEmpty());
        } finally {
            // shutdownNow stops the timer's scheduler even when an assertion above fails.
            timer.scheduler.shutdownNow();
        }
    }

    private WorkForegroundRunnable runnable(boolean important, UUID id, ForegroundInfo info) {
        ListenableWorker worker = new ListenableWorker(id) {
            @Override
            public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
                // The given ForegroundInfo, possibly null, is returned as an already completed
                // future.
                return Futures.immediateFuture(info);
            }
        };
        // Runnable::run executes each task on the calling thread, so only work posted to the main
        // looper is left pending.
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);
        WorkForegroundUpdater updater = new WorkForegroundUpdater(database, foreground::put, executor);
        return new WorkForegroundRunnable(app, new WorkSpecEntry("app.Job", important), worker, updater, executor);
    }

    private Object runBeforeS(WorkForegroundRunnable runnable) throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 30, below S, selects the foreground path; finally restores the real
        // value even if run throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            runnable.run();
            // Idling the main looper runs whatever the runnable posted there.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The future must be done by now; get returns its value or throws ExecutionException if it
        // failed.
        assertTrue(runnable.future.isDone());
        return runnable.future.get();
    }

    @Test
    public void importantWorkBeforeSGoesIntoTheForegroundFirst() throws Exception {
        UUID id = UUID.randomUUID();
        ForegroundInfo info = new ForegroundInfo(7, new Notification());
        // Marking the id as running lets the foreground update go through; without it, the update
        // fails as in the last test.
        database.workSpecDao().running.add(id.toString());
        assertNull(runBeforeS(runnable(true, id, info)));
        assertSame(info, foreground.get(id.toString()));
    }

    @Test
    public void otherWorkCompletesAtOnce() throws Exception {
        WorkForegroundRunnable recent = runnable(true, UUID.randomUUID(), null);
        // Run at the test's own SDK level, important work completes with null and makes no
        // foreground request.
        recent.run();
        assertNull(recent.future.get());
        // Before S, work that is not marked important also completes with null without asking for
        // foreground info.
        assertNull(runBeforeS(runnable(false, UUID.randomUUID(), null)));
        assertTrue(foreground.isEmpty());
    }

    @Test
    public void missingInfoOrFinishedWorkFailsTheFuture() throws Exception {
        String[] messages = {
            "Worker was marked important (app.Job) but did not provide ForegroundInfo",
            "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
        };
        ForegroundInfo[] infos = {null, new ForegroundInfo(7, new Notification())};
        // First case: important work with no ForegroundInfo fails, naming the worker class. Second
        // case: info is given, but the id was never marked running, so the update fails.
        for (int i = 0; i < 2; i++) {
            try {
                runBeforeS(runnable(true, UUID.randomUUID(), infos[i]));
                fail();
            } catch (ExecutionException e) {
                assertEquals(messages[i], e.getCause().getMessage());
            }
        }
        // Neither failure leaves a foreground entry behind.
        assertTrue(foreground.isEmpty());
    }
}
