// Stand-in for the emoji library's downloadable-font loader; with no font provider, it keeps the load's callback.
package emoji;

import java.util.concurrent.Executor;

public class FontLoader {
    public final Object lock = new Object();
    public Executor executor;
    public LoadCallbackAdapter pending;

    public void load(LoadCallbackAdapter callback) {
        pending = callback;
    }
}
