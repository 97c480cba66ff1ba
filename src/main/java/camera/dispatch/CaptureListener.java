package camera.dispatch;

import android.hardware.camera2.TotalCaptureResult;

/** Waits for the capture result of one frame or a later one. */
public class CaptureListener {
    public final long frameNumber;

    public CaptureListener(long frameNumber) {
        this.frameNumber = frameNumber;
    }

    public boolean matches(TotalCaptureResult result) {
        return result.getFrameNumber() >= frameNumber;
    }
}
