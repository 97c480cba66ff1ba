// Stand-in for Play Services' TaskCompletionSource: completes its task once.
package com.google.android.gms.tasks;

public final class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return this.task;
    }

    private void complete(TResult result, Exception exception) {
        if (this.task.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.task.finish(result, exception);
    }

    public void setResult(TResult result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        // Accepts null, leaving the task successful; Play Services rejects a null exception.
        complete(null, exception);
    }
}
