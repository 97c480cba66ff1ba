package camera.dispatch;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

/** Coordinates the cameras: gives timestamps and takes use-case events. */
public class CameraCoordinator {
    public final List<UseCaseEvent> events = new ArrayList<>();

    public long currentTimestamp() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public void onUseCaseEvent(UseCaseEvent event) {
        events.add(event);
    }
}
