package camera.core;

/** A snapshot of the camera state. */
public class StateSnapshot {
}
