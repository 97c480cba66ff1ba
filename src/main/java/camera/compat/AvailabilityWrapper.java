package camera.compat;

import android.hardware.camera2.CameraManager;

/** The camera-availability callback that the manager reports to. */
public class AvailabilityWrapper {
    public final CameraManager.AvailabilityCallback callback;

    public AvailabilityWrapper(CameraManager.AvailabilityCallback callback) {
        this.callback = callback;
    }
}
