/*
 * Static helpers for Android Bundles and futures. The Bundle writers only put a key when a
 * condition holds, such as a non-null value or an enabled flag, and none of them removes entries.
 * Each transform method builds an output future around the input and registers that output as a
 * listener on the input, so it reacts once the input completes. withTimeout adds a scheduled task
 * alongside such a listener. getDone and getUnchecked read results without being interrupted and
 * surface failures as exceptions. Two further methods pick a mode from feature flags and decide
 * whether FIPS-only requirements are met.
 */
package app.codec;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.AsyncCatchingFuture;
import com.google.android.gms.internal.ads.AsyncTransformFuture;
import com.google.android.gms.internal.ads.CatchingFuture;
import com.google.android.gms.internal.ads.ImmediateFuture;
import com.google.android.gms.internal.ads.TimeoutFuture;
import com.google.android.gms.internal.ads.TinkFipsUtil;
import com.google.android.gms.internal.ads.TransformFuture;
import com.google.android.gms.internal.ads.TrustedListenableFutureTask;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.lg0;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.vr0;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.xd;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ExecutionError;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.UncheckedExecutionException;
import com.google.common.util.concurrent.Uninterruptibles;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FutureUtils {
    /**
     * A missing key or null value yields a new empty Bundle that is not stored back into bundle,
     * so writes to it never reach the parent.
     */
    public static Bundle getBundleOrEmpty(Bundle bundle, String key) {
        Bundle bundle1 = bundle.getBundle(key);
        return bundle1 == null ? new Bundle() : bundle1;
    }

    /**
     * Checks two flags through zzba.zzc().a in fixed order. If ee.N4 is true it returns nt.c
     * without reading ee.M4; otherwise ee.M4 true gives nt.a, and both false gives nt.e. Each
     * result is unboxed from Boolean, so a null flag value throws NullPointerException.
     */
    public static mt selectMode() {
        xd ultraLiteSdkEnabled = ee.N4;
        if ((Boolean) zzba.zzc().a(ultraLiteSdkEnabled)) {
            return nt.c;
        } else {
            xd androidJsInterfaceEnabled = ee.M4;
            if ((Boolean) zzba.zzc().a(androidJsInterfaceEnabled)) {
                return nt.a;
            } else {
                return nt.e;
            }
        }
    }

    /**
     * Status 1 returns true only when TinkFipsUtil.useOnlyFips() is false. For any other status,
     * the result is true when TinkFipsUtil.useOnlyFips() is false, and otherwise follows
     * Conscrypt's FIPS build check.
     */
    public static boolean isFipsEnabled(int fipsStatus) {
        // For any status but 1, FIPS-only mode needs Conscrypt to report a BoringSSL FIPS build.
        if (fipsStatus - 1 != 0) {
            if (TinkFipsUtil.useOnlyFips()) {
                Boolean booleanRes;
                try {
                    // Reflection lets this code build without Conscrypt. A missing class or
                    // method, or a failed invoke, lands in the catch below.
                    Class<?> cls = Class.forName("org.conscrypt.Conscrypt");
                    Method m = cls.getMethod("isBoringSslFIPSBuild");
                    // is a static method so we use null as argument
                    booleanRes = (Boolean) m.invoke(null);
                } catch (Exception e) {
                    // Any such failure counts as a non-FIPS build. Example: status 2 with
                    // FIPS-only mode on and Conscrypt absent logs at INFO and returns false.
                    Logger logger = TinkFipsUtil.logger;
                    Level level = Level.INFO;
                    logger.logp(
                            level,
                            "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build."
                    );
                    booleanRes = false;
                }
                return booleanRes;
            }
            // With FIPS-only mode off, every status other than 1 is accepted without looking up
            // Conscrypt.
            return true;
        } else {
            return !TinkFipsUtil.useOnlyFips();
        }
    }

    /**
     * Copies list into an ImmutableList, so later changes to the caller's list do not show in the
     * result. ImmutableList.copyOf throws NullPointerException if any element is null.
     */
    public static com.android.billingclient.api.c0_2 wrapList(List list) {
        // Throws NullPointerException on a null list before it reaches ImmutableList.copyOf.
        list.getClass();
        ImmutableList immutableList1 = ImmutableList.copyOf(list);
        com.android.billingclient.api.c0_2 c0Result = new com.android.billingclient.api.c0_2(true, immutableList1);
        return c0Result;
    }

    /**
     * A null value leaves any existing entry under key unchanged rather than removing it.
     */
    public static void putStringIfPresent(String key, Bundle bundle, String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }

    /**
     * The output future is both the result and the listener. addListener runs it when future
     * completes, or at once if future is already done, on the executor returned by
     * ExecutorUtils.wrapExecutor, which is also given the output future.
     */
    public static CatchingFuture transformFuture(ListenableFuture future, Class cls, Function function, Executor executor) {
        CatchingFuture outputCreatedFuture = new CatchingFuture(future, cls, function);
        future.addListener(outputCreatedFuture, ExecutorUtils.wrapExecutor(executor, outputCreatedFuture));
        return outputCreatedFuture;
    }

    /**
     * Same wiring as transformFuture, but the output is an AsyncCatchingFuture built from an
     * AsyncFunction.
     */
    public static AsyncCatchingFuture transformFutureWithCallback(ListenableFuture future, Class type, AsyncFunction function, Executor executor) {
        AsyncCatchingFuture outputFuture = new AsyncCatchingFuture(future, type, function);
        future.addListener(outputFuture, ExecutorUtils.wrapExecutor(executor, outputFuture));
        return outputFuture;
    }

    /**
     * Writes only when enabled is true and value is non-null; if either fails, the bundle is left
     * unchanged.
     */
    public static void putStringIf(Bundle bundle, String key, String value, boolean enabled) {
        if (enabled && value != null) {
            bundle.putString(key, value);
        }
    }

    /**
     * There is no null check here, unlike putStringIf, because value is a primitive.
     */
    public static void putBooleanIf(Bundle bundle, String key, boolean value, boolean enabled) {
        if (enabled) {
            bundle.putBoolean(key, value);
        }
    }

    /**
     * A null input always maps to the shared ImmediateFuture.NULL. Any other input gets a new
     * ImmediateFuture.
     */
    public static ImmediateFuture wrapNullable(Object input) {
        if (input == null) {
            return ImmediateFuture.NULL;
        } else {
            return new ImmediateFuture(input);
        }
    }

    /**
     * The task is handed to the executor at once. The returned task is the same object the executor
     * runs.
     */
    public static TrustedListenableFutureTask executeAsync(AsyncCallable async, Executor executor) {
        TrustedListenableFutureTask task = new TrustedListenableFutureTask(async);
        executor.execute(task);
        return task;
    }

    /**
     * Same listener wiring as transformFuture, but with a TransformFuture that takes no exception
     * class.
     */
    public static TransformFuture transformFutureWith(ListenableFuture future, Function function, Executor ex) {
        TransformFuture outputFuture = new TransformFuture(future, function);
        future.addListener(outputFuture, ExecutorUtils.wrapExecutor(ex, outputFuture));
        return outputFuture;
    }

    public static AsyncTransformFuture transformFutureWithTask(ListenableFuture future, AsyncFunction function, Executor executor) {
        int ignore = w21.k;
        // The executor is null-checked before any future is built or listener added, so a null
        // executor throws NullPointerException and leaves future without a new listener.
        executor.getClass();
        AsyncTransformFuture outputTask = new AsyncTransformFuture(future, function);
        future.addListener(outputTask, ExecutorUtils.wrapExecutor(executor, outputTask));
        return outputTask;
    }

    public static ListenableFuture withTimeout(ListenableFuture future, long timeout, TimeUnit timeUnit, ScheduledExecutorService scheduledService) {
        // An already completed future is returned as is: nothing is scheduled and no TimeoutFuture
        // is created.
        if (future.isDone()) {
            return future;
        }
        TimeoutFuture delegateBlockFuture = new TimeoutFuture(future);
        lg0 callibration = new lg0(13, delegateBlockFuture);
        // The same lg0 task runs on timeout through the scheduler, and runs again directly on
        // completion through MoreExecutors.directExecutor(). The scheduled handle is kept in j.
        delegateBlockFuture.j = scheduledService.schedule(callibration, timeout, timeUnit);
        future.addListener(callibration, MoreExecutors.directExecutor());
        return delegateBlockFuture;
    }

    /**
     * Throws IllegalStateException instead of blocking when the future is not done. Otherwise it
     * returns the value, or throws ExecutionException, or CancellationException if the future was
     * cancelled, without being interrupted.
     */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
        }
        return Uninterruptibles.getUninterruptibly(future);
    }

    /**
     * Blocks until completion while ignoring interrupts and returns the value on success. Example:
     * a future failed with IOException throws UncheckedExecutionException wrapping it, and one
     * failed with OutOfMemoryError throws ExecutionError.
     */
    public static Object getUnchecked(ListenableFuture future) {
        Throwable e;
        try {
            return Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException executionError) {
            e = executionError.getCause();
        }
        // An Error cause is rethrown wrapped in ExecutionError. Any other cause, including null, is
        // wrapped in UncheckedExecutionException.
        if (e instanceof Error) {
            throw new ExecutionError((Error) e);
        } else {
            throw new UncheckedExecutionException(e);
        }
    }

    public static void addCallbackOn(ListenableFuture future, FutureCallback callback, Executor executor) {
        // A null callback fails here, before anything is registered on future, rather than later
        // on the executor.
        callback.getClass();
        future.addListener(new vr0(future, 8, callback), executor);
    }
}
