// Stand-in for Play Services' Task: a result or an exception, set once.
package com.google.android.gms.tasks;

public class Task {
    boolean complete;
    Object result;
    Exception exception;

    public Object getResult() {
        return this.result;
    }

    public Exception getException() {
        return this.exception;
    }
}
