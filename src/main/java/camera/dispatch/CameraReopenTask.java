package camera.dispatch;

/** A delayed check made after the camera was asked to reopen. */
public class CameraReopenTask {
    public final CameraController controller;

    public CameraReopenTask(CameraController controller) {
        this.controller = controller;
    }
}
