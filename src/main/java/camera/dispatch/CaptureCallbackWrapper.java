package camera.dispatch;

import android.hardware.camera2.CameraCaptureSession;

/** Carries a camera2 capture callback among a capture's callbacks. */
public class CaptureCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
