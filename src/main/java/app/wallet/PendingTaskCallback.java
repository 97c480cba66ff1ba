/*
 * Pairs a completed Task with a ResultListener and hands the task over once both are set, in
 * either order. All instances share a static registry keyed by requestId, a handler on the main
 * looper and a counter. Delivery and run() both remove the instance's registry entry.
 */
package app.wallet;

import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.internal.wallet.zzd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingTaskCallback implements OnCompleteListener, Runnable {
    public static final zzd handler = new zzd(Looper.getMainLooper());
    public static final SparseArray pendingCallbacks = new SparseArray(2);
    public static final AtomicInteger requestCounter = new AtomicInteger();
    public ResultListener listener;
    public int requestId;
    public Task task;

    // Delivers the task once both the task and a listener are present.
    public final void deliverResult() {
        if (this.task != null && this.listener != null) {
            // The registry entry and any queued run() are cleared before the listener is called,
            // so this callback is no longer pending when the listener sees the task.
            pendingCallbacks.delete(this.requestId);
            handler.removeCallbacks(this);
            ResultListener resultListener = this.listener;
            if (resultListener != null) {
                resultListener.onResult(this.task);
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // If no listener is set yet, the task is kept here and delivery waits for a later
        // deliverResult call.
        this.task = task;
        deliverResult();
    }

    @Override
    public final void run() {
        pendingCallbacks.delete(this.requestId);
    }
}
