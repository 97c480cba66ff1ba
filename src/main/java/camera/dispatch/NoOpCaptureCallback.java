package camera.dispatch;

import android.hardware.camera2.CameraCaptureSession;

/** A capture callback that ignores every event. */
public class NoOpCaptureCallback extends CameraCaptureSession.CaptureCallback {
}
