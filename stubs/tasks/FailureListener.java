package tasks;

/**
 * Stand-in for Play Tasks' OnFailureListener.
 */
public interface FailureListener {
    void onFailure(Exception e);
}
