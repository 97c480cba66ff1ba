// Stand-in for Play Services' task completion listener.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
