package camera.takepicture;

/** The callback of one capture request, bound to its tracker. */
public class CaptureRequestCallback {
    public Object tracker;
}
