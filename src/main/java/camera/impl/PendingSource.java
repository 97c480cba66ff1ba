package camera.impl;

/** A source waiting to be set up for recording. */
public class PendingSource {
}
