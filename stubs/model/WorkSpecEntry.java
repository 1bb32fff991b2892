package model;

/**
 * Stand-in for WorkManager's WorkSpec: important means expedited.
 */
public final class WorkSpecEntry {
    public final String workerClassName;
    public final boolean important;

    public WorkSpecEntry(String workerClassName, boolean important) {
        this.workerClassName = workerClassName;
        this.important = important;
    }
}
