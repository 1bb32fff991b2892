package q4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.AsyncResult;
import tasks.MainExecutors;

/**
 * Stand-in for Play services' task implementation (with TaskCompletionSource's setters): completes
 * once, with a result or an exception, and then hands each listener, registered before or after,
 * to its executor.
 */
public final class ResultTask extends AsyncResult {
    public boolean canceled;
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public synchronized boolean f() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Exception c() {
        return exception;
    }

    @Override
    public AsyncResult addOnSuccess(Executor executor, OnSuccessListener listener) {
        return listen(executor, () -> {
            if (f()) {
                listener.onSuccess(result);
            }
        });
    }

    @Override
    public AsyncResult addOnFailure(Executor executor, OnFailureListener listener) {
        return listen(executor, () -> {
            Exception e = c();
            if (e != null) {
                listener.onFailure(e);
            }
        });
    }

    @Override
    public AsyncResult addOnComplete(OnCompleteListener listener) {
        return listen(MainExecutors.main, () -> listener.onComplete(this));
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private synchronized void finish(Object value, Exception e) {
        if (complete) {
            // Play services throws DuplicateTaskCompletionException, an IllegalStateException
            // subclass; this stub throws a plain IllegalStateException.
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        exception = e;
        for (Runnable dispatch : waiting) {
            dispatch.run();
        }
        waiting.clear();
    }

    private synchronized AsyncResult listen(Executor executor, Runnable call) {
        if (complete) {
            executor.execute(call);
        } else {
            waiting.add(() -> executor.execute(call));
        }
        return this;
    }
}
