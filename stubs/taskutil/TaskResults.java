package taskutil;

import q4.ResultTask;

/**
 * Stand-in for Play services' Tasks: failed is forException.
 */
public final class TaskResults {
    public static ResultTask failed(Exception e) {
        ResultTask task = new ResultTask();
        task.setException(e);
        return task;
    }
}
