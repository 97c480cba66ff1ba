package camera.core;

/** A capture handle and the holder of its request callback. */
public class CaptureHandle {
    public Object holder;
}
