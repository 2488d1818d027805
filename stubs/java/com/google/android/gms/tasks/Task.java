// Stand-in for Google Play services Tasks: a task that has already completed successfully.
package com.google.android.gms.tasks;

public final class Task<T> {
    private static final Task<?> DONE = new Task<>();

    private Task() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Task<T> completed() {
        return (Task<T>) DONE;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return true;
    }
}
