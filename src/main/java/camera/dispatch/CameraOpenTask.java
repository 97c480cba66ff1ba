package camera.dispatch;

/** A delayed check made after the camera was asked to open. */
public class CameraOpenTask {
    public final CameraController controller;

    public CameraOpenTask(CameraController controller) {
        this.controller = controller;
    }
}
