package camera.takepicture;

import java.util.ArrayList;
import java.util.List;

/** The capture requests still in flight. */
public class RequestQueue {
    public final List<RequestTracker> pending = new ArrayList<>();
}
