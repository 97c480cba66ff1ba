// Stand-in for the futures library's listenable future; a adds a listener run on an executor.
package he;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void a(Runnable listener, Executor executor);
}
