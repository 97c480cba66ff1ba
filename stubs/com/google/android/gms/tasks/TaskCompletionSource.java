// Stand-in for Play Services' task completion source: a task's result, set once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public boolean complete;
    public T result;

    public void setResult(T value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
    }
}
