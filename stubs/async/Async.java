// Stand-in for the camera library's future helpers: main-thread check, callable to future, propagation.
package async;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import completer.CompleterFuture;
import futures.FutureCompleter;

/**
 * Checks for the main thread, runs a callable at once into an already finished future, and
 * forwards a future's outcome to a completer.
 */
public final class Async {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static CompleterFuture toFuture(Callable<?> callable) {
        CompleterFuture future = new CompleterFuture();
        try {
            future.complete(callable.call());
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }

    public static void propagate(CompletableFuture<?> future, FutureCompleter completer) {
        future.whenComplete((v, t) -> {
            if (t == null) {
                completer.set(v);
            } else {
                completer.setException(t);
            }
        });
    }
}
