package camera.dispatch;

import camerastate.ZoomSnapshot;

/** Zoom of one camera: applies requested ratios while the camera is active. */
public class ZoomControl {
    public final ZoomStateHolder zoomState = new ZoomStateHolder();
    public final ZoomImpl zoomImpl = new ZoomImpl();
    public final CameraController cameraController;
    public boolean active;
    /** The zoom state last posted to observers. */
    public ZoomSnapshot postedState;

    public ZoomControl(CameraController cameraController) {
        this.cameraController = cameraController;
    }

    public void postZoomState(ZoomSnapshot snapshot) {
        postedState = snapshot;
    }
}
