package camera.takepicture;

import java.util.concurrent.Executor;
import output.FileTarget;

/** Delivers capture results to the output target on its executor. */
public class ResultDispatcher {
    public final Executor executor;
    public FileTarget outputTarget;

    public ResultDispatcher(Executor executor) {
        this.executor = executor;
    }
}
