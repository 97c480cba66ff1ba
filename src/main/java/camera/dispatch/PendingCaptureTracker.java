package camera.dispatch;

import java.util.HashSet;
import java.util.Set;

/** The capture listeners still waiting for their result. */
public class PendingCaptureTracker {
    public final Set<CaptureListener> pending = new HashSet<>();
}
