// Stand-in for the Play services task continuation.
package com.google.android.gms.tasks;

public interface Continuation {
    Task<?> then(Task<?> task) throws Exception;
}
