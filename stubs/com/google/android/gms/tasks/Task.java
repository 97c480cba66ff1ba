// Stand-in for Play Services' Task: a result or an exception, set once.
package com.google.android.gms.tasks;

public class Task<TResult> {
    boolean complete;
    TResult result;
    Exception exception;

    public TResult getResult() {
        return this.result;
    }

    public Exception getException() {
        return this.exception;
    }
}
