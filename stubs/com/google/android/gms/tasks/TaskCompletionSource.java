// Stand-in for Play Services' TaskCompletionSource: completes its task once.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return this.task;
    }

    private void complete(Object result, Exception exception) {
        if (this.task.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.task.finish(result, exception);
    }

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }
}
