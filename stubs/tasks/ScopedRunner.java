// Stand-in for a serial runner: runs queued tasks one at a time, each after the last one ends.
package tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.dispatch.DispatchRunnable;

public class ScopedRunner implements Executor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final Executor delegate;
    private boolean running;

    public ScopedRunner(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable task) {
        queue.add(new DispatchRunnable(1, this, task));
        if (!running) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        Runnable next = queue.poll();
        running = next != null;
        if (next != null) {
            delegate.execute(next);
        }
    }
}
