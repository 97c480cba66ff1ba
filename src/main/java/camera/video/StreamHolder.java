package camera.video;

import camera.core.CameraUseCase;
import java.util.ArrayList;
import java.util.List;

/** Holds the stream work that is queued until the use case flushes it. */
public class StreamHolder implements CameraUseCase {
    public final List<Runnable> queued = new ArrayList<>();

    @Override
    public void flush() {
        List<Runnable> tasks = new ArrayList<>(queued);
        queued.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
