// Stand-in for the camera library's session state callback that forwards to a delegate.
package capture;

import android.hardware.camera2.CameraCaptureSession;

public class SessionStateCallbackWrapper {
    public final CameraCaptureSession.StateCallback delegate;

    public SessionStateCallbackWrapper(CameraCaptureSession.StateCallback delegate) {
        this.delegate = delegate;
    }
}
