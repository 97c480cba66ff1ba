package camera.impl;

/** An event of a video stream. */
public class StreamEvent {
}
