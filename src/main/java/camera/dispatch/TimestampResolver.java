/*
 * A Callable that yields the timestamp fixed at construction, so each call returns the same value.
 */
package camera.dispatch;

import java.util.concurrent.Callable;

/** Resolves to the timestamp that the coordinator gave. */
public class TimestampResolver implements Callable<Object> {
    public final CameraCoordinator coordinator;
    public final long timestamp;
    public final int kind;

    public TimestampResolver(CameraCoordinator coordinator, long timestamp, int kind) {
        this.coordinator = coordinator;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Autoboxes the long into a Long to fit the Object return type.
        return timestamp;
    }
}
