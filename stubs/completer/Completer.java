// Stand-in for the futures library's completer: completes its future once.
package completer;

public class Completer {
    public final CompleterFuture future = new CompleterFuture();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable t) {
        return future.completeExceptionally(t);
    }
}
