// Stand-in for the coroutines library's future builder: runs the call and holds its outcome.
package coroutines;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class HostUpdateCoroutine {
    public static Future<Object> toFuture(Callable<Object> call) {
        FutureTask<Object> future = new FutureTask<>(call);
        future.run();
        return future;
    }
}
