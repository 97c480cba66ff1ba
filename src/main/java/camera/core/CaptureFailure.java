package camera.core;

/** A failed image capture. */
public class CaptureFailure extends Exception {
    public CaptureFailure(String message) {
        super(message);
    }
}
