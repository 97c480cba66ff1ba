// Stand-in for the futures library's listener that runs a callback once its future is done.
package futures;

import java.util.concurrent.Future;

public class CallbackRunner implements Runnable {
    public final Future<?> future;
    public final Runnable callback;

    public CallbackRunner(Future<?> future, Runnable callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.run();
    }
}
