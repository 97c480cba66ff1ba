package camera.dispatch;

import camerastate.ScreenFlashUi;

/** The still-capture pipeline, with the screen flash that it lights before a capture. */
public class CapturePipeline {
    public final ScreenFlashUi screenFlash;

    public CapturePipeline(ScreenFlashUi screenFlash) {
        this.screenFlash = screenFlash;
    }
}
