package camera.core;

/** Holds the recorder's current video setup. */
public class RecorderHolder {
    public Object setup;
}
