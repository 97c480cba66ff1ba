package camera.dispatch;

/** Schedules the reopening of a camera after an error. */
public class ReopenScheduler {
    public final CameraController controller;
    public boolean reopenRequested;

    public ReopenScheduler(CameraController controller) {
        this.controller = controller;
    }

    public boolean isReopenRequested() {
        return reopenRequested;
    }
}
