package camera.dispatch;

/** The capture pipeline that is running. */
public class ActivePipeline {
    public final CapturePipeline pipeline;

    public ActivePipeline(CapturePipeline pipeline) {
        this.pipeline = pipeline;
    }
}
