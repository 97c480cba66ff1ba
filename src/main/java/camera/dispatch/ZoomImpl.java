package camera.dispatch;

import completer.Completer;

/** Applies a zoom ratio to the capture requests and completes the caller when it is set. */
public class ZoomImpl {
    public float ratio = 1.0F;

    public void applyZoom(float ratio, Completer completer) {
        this.ratio = ratio;
        completer.set(null);
    }
}
