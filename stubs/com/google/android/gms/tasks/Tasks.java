// Stand-in for Google's Tasks: a failed task.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <T> Task<T> forException(Exception exception) {
        TaskImpl<T> task = new TaskImpl<>();
        task.exception = exception;
        return task;
    }
}
