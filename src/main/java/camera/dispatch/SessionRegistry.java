package camera.dispatch;

import java.util.LinkedHashSet;
import java.util.Set;

/** The capture sessions that are closing. */
public class SessionRegistry {
    public final Object lock = new Object();
    public final Set<CaptureSession> sessions = new LinkedHashSet<>();
}
