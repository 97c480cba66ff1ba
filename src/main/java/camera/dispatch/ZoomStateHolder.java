package camera.dispatch;

/** The current zoom ratio of a camera. */
public class ZoomStateHolder {
    public float zoomRatio = 1.0F;

    public void setZoomRatio(float ratio) {
        zoomRatio = ratio;
    }
}
