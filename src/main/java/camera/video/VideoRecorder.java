/*
 * Holds an executor and a private serial executor, which getSequencer exposes. setupVideo stores a
 * surface and source into a SetupState, and forceStop appends a source to a static list.
 */
package camera.video;

import camera.core.VideoSurface;
import camera.encoder.RecorderSource;
import camera.impl.PendingSource;
import executors.SerialExecutor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Records video: sets up its surface and source in order on its executor. */
public class VideoRecorder {
    /**
     * Static, so every recorder and every forceStop call share this one list.
     */
    public static final List<RecorderSource> forceStopped = new ArrayList<>();
    public final Executor executor;
    private final SerialExecutor sequencer = new SerialExecutor();

    public VideoRecorder(Executor executor) {
        this.executor = executor;
    }

    public static void forceStop(RecorderSource source) {
        forceStopped.add(source);
    }

    public SerialExecutor getSequencer() {
        return sequencer;
    }

    /**
     * Writes straight into the setup on the calling thread, replacing any surface and source it
     * already held.
     */
    public void setupVideo(SetupState setup, VideoSurface surface, PendingSource source) {
        setup.surface = surface;
        setup.source = source;
    }
}
