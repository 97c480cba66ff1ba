package camera.dispatch;

import camerastate.ScreenFlashUi;

/** The still-capture pipeline, with the screen flash that it lights before a capture; stops once. */
public class CapturePipeline {
    public final ScreenFlashUi screenFlash;
    public boolean stopped;

    public CapturePipeline(ScreenFlashUi screenFlash) {
        this.screenFlash = screenFlash;
    }

    public void stop() {
        stopped = true;
    }
}
