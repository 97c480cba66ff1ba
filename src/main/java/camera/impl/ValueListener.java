package camera.impl;

/** Told of an observed value or of the error that stands for it. */
public interface ValueListener {
    void onValue(Object value);

    void onError(Throwable error);
}
