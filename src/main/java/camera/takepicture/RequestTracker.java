package camera.takepicture;

import java.util.concurrent.Future;

/** Tracks one capture request: whether it started, was aborted or completed. */
public class RequestTracker {
    public boolean aborted;
    public boolean started;
    public boolean completed;
    public ResultDispatcher dispatcher;
    public Future<?> captureFuture;

    public void markComplete() {
        completed = true;
    }
}
