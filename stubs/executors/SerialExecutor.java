// Stand-in for the camera library's sequential executor: runs one task at a time, in order.
package executors;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    @Override
    public synchronized void execute(Runnable task) {
        task.run();
    }

    public void post(Runnable task, Executor executor) {
        executor.execute(() -> execute(task));
    }
}
