package camera.impl;

import java.util.concurrent.atomic.AtomicBoolean;

/** Passes observed values on to its listener while it is active. */
public class LiveObserver {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final ValueListener listener;

    public LiveObserver(ValueListener listener) {
        this.listener = listener;
    }
}
