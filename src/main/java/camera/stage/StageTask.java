package camera.stage;

/** One stage of a pipeline, run when performed. */
public class StageTask {
    public final Runnable stage;

    public StageTask(Runnable stage) {
        this.stage = stage;
    }

    public void perform() {
        stage.run();
    }
}
