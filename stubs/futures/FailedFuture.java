// Stand-in for the futures library's already-failed future.
package futures;

import completer.CompleterFuture;

public class FailedFuture extends CompleterFuture {
    public FailedFuture(Throwable cause) {
        completeExceptionally(cause);
    }
}
