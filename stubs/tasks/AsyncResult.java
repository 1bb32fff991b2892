package tasks;

import java.util.concurrent.Executor;

import q4.OnCompleteListener;
import q4.OnFailureListener;
import q4.OnSuccessListener;
import q4.Task;

/**
 * Stand-in for Play services' Task (the members called through this name): listeners run once the
 * task completes, on the executor given; a completion listener without one runs on the main thread.
 */
public abstract class AsyncResult extends Task {
    public abstract AsyncResult addOnSuccess(Executor executor, OnSuccessListener listener);

    public abstract AsyncResult addOnFailure(Executor executor, OnFailureListener listener);

    public abstract AsyncResult addOnComplete(OnCompleteListener listener);
}
