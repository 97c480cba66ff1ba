// Stand-in for Play Services' continuation that runs on a task's success and gives the next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
