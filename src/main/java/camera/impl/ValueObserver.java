package camera.impl;

/** Told of each value that a camera state takes. */
public interface ValueObserver {
    void onValue(Object value);
}
