// Stand-in for the camera library's repository of capture sessions being created and closed.
package capture;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SessionRepository {
    public final Object lock = new Object();
    public final Set<CaptureSession> closingSessions = new LinkedHashSet<>();
    public final Set<CaptureSession> creatingSessions = new LinkedHashSet<>();
    public final List<CaptureSession> closingNotified = new ArrayList<>();

    public void onSessionClosing(CaptureSession session) {
        closingNotified.add(session);
    }
}
