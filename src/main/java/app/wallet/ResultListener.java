package app.wallet;

import com.google.android.gms.tasks.Task;

/**
 * Receives the task that a PendingTaskCallback delivers.
 */
public interface ResultListener {
    void onResult(Task task);
}
