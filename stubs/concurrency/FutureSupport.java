// Stand-in for the futures library's helpers: completer futures, cancellation shields, thread checks.
package concurrency;

import android.os.Looper;

import java.util.function.Function;

import completer.Completer;
import completer.CompleterFuture;
import he.ListenableFuture;

public final class FutureSupport {
    /** A future that the resolver completes through the completer it is handed. */
    public static CompleterFuture getFuture(Function<Completer, Object> resolver) {
        Completer completer = new Completer();
        try {
            resolver.apply(completer);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
        return completer.future;
    }

    /** A future with the source's outcome, whose cancellation leaves the source alone. */
    public static ListenableFuture<Object> nonCancellationPropagating(CompleterFuture source) {
        CompleterFuture shielded = new CompleterFuture();
        source.whenComplete((v, t) -> {
            if (t == null) {
                shielded.complete(v);
            } else {
                shielded.completeExceptionally(t);
            }
        });
        return shielded;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
