package camera.core;

/** Told of each video surface that is provided. */
public interface SurfaceCallback {
    void onSurface(VideoSurface surface);
}
