// Stand-in for the camera library's synchronized capture session: notified of closing, then closed.
package capture;

public class CaptureSession {
    public StateCallback stateCallback;
    public SessionRepository repository;
    public boolean closing;
    public boolean closed;

    public void notifyClosing(CaptureSession session) {
        session.closing = true;
    }

    public void notifyClosed(CaptureSession session) {
        session.closed = true;
    }

    public interface StateCallback {
        void onClosed(CaptureSession session);
    }
}
