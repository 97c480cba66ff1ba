// Stand-in for the futures library's completer-backed future, on the JDK's CompletableFuture.
package completer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import he.ListenableFuture;

public class CompleterFuture extends CompletableFuture<Object>
        implements ListenableFuture<Object>, com.google.common.util.concurrent.ListenableFuture<Object> {
    @Override
    public void a(Runnable listener, Executor executor) {
        whenCompleteAsync((v, t) -> listener.run(), executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        a(listener, executor);
    }
}
