package camera.dispatch;

import java.util.ArrayList;
import java.util.List;

/** Capture requests queued until they are flushed to the camera together. */
public class PendingRequests {
    public final Object lock = new Object();
    public final List<Object> items = new ArrayList<>();
    public final List<Object> submitted = new ArrayList<>();

    public void flush(List<Object> requests) {
        submitted.addAll(requests);
    }
}
