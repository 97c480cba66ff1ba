/*
 * A Runnable that repeats a video setup: run passes the stored setup, surface and source to the
 * setupVideo method of the setup's recorder.
 */
package camera.dispatch;

import camera.core.VideoSurface;
import camera.impl.PendingSource;
import camera.video.SetupState;
import camera.video.VideoRecorder;

/** A video setup that runs again later with the same surface and source. */
public class DeferredTask implements Runnable {
    public final SetupState setup;
    public final VideoSurface surface;
    public final PendingSource source;
    public final int kind;

    public DeferredTask(SetupState setup, VideoSurface surface, PendingSource source, int kind) {
        this.setup = setup;
        this.surface = surface;
        this.source = source;
        this.kind = kind;
    }

    /**
     * Throws ClassCastException if setup.recorder is not a VideoRecorder. The kind field plays no
     * part in run.
     */
    @Override
    public void run() {
        ((VideoRecorder) setup.recorder).setupVideo(setup, surface, source);
    }
}
