package camera.core;

/** A surface that video frames are drawn to. */
public class VideoSurface {
}
