/*
 * Collects tasks in a queue and posts one main-looper callback per batch; flush empties the queue
 * under the lock and runs its tasks outside it.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Runs the tasks given to it on the main thread, each batch in one flush. */
public class Dispatcher implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> queue = new ArrayList<>();

    @Override
    public synchronized void execute(Runnable task) {
        queue.add(task);
        // A post happens only when the queue goes from empty to one task; later tasks join that
        // batch without posting again.
        if (queue.size() == 1) {
            handler.post(new CallbackRunnable(this, 1));
        }
    }

    public static void flush(Dispatcher dispatcher) {
        List<Runnable> tasks;
        synchronized (dispatcher) {
            // The queue is copied and cleared under the lock, so a task added while the batch runs
            // finds it empty and posts a new batch.
            tasks = new ArrayList<>(dispatcher.queue);
            dispatcher.queue.clear();
        }
        // Tasks run outside the lock, so other threads can keep adding tasks meanwhile.
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
