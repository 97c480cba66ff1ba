// Stand-in for Play Services' Task: a result or an exception, set once; listeners run when it is set.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    boolean complete;
    Object result;
    Exception exception;
    private final List<OnCompleteListener> listeners = new ArrayList<>();

    public Task() {
    }

    public Task(T result, Exception exception) {
        finish(result, exception);
    }

    void finish(Object result, Exception exception) {
        this.complete = true;
        this.result = result;
        this.exception = exception;
        for (OnCompleteListener listener : listeners) listener.onComplete(this);
        listeners.clear();
    }

    public Object getResult() {
        return this.result;
    }

    public Exception getException() {
        return this.exception;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener listener) {
        if (complete) listener.onComplete(this);
        else listeners.add(listener);
        return this;
    }

    /** The task of what the continuation makes of this one, once this one is set. */
    public Task<?> continueWithTask(Continuation continuation) {
        Task<Object> next = new Task<>();
        addOnCompleteListener(done -> {
            try {
                continuation.then(done).addOnCompleteListener(t -> next.finish(t.result, t.exception));
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }
}
