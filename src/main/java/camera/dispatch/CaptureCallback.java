package camera.dispatch;

/** The state callback of a capture session: told when requests are pending and when it closed. */
public class CaptureCallback {
    public boolean pendingDispatched;
    public boolean closed;

    public void dispatchPending(CaptureCallback callback) {
        callback.pendingDispatched = true;
    }

    public void dispatchClosed(CaptureCallback callback) {
        callback.closed = true;
    }
}
