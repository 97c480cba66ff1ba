package camera.dispatch;

import android.hardware.camera2.TotalCaptureResult;

/** Waits for the capture result of one capture sequence. */
public class CaptureListener {
    public final int sequenceId;

    public CaptureListener(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public boolean matches(TotalCaptureResult result) {
        return result.getSequenceId() == sequenceId;
    }
}
