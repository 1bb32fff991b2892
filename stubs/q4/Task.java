package q4;

/**
 * Stand-in for Play services' Task (the members read through this name): f() is isSuccessful and
 * c() is getException. The add-listener calls are on tasks.AsyncResult, the implementation is
 * ResultTask.
 */
public abstract class Task {
    public abstract boolean f();

    public abstract Exception c();
}
