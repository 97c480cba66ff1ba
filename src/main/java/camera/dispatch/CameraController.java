package camera.dispatch;

import cameraimpl.CaptureListener;

/** Controls one camera: its capture listeners and its session configuration. */
public class CameraController {
    public final CallbackRegistry<CaptureListener> captureCallbacks = new CallbackRegistry<>();
    /** How many times the session configuration was rebuilt. */
    public int sessionConfigUpdates;

    public void updateSessionConfig() {
        sessionConfigUpdates++;
    }
}
