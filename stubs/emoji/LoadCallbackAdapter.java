// Stand-in for the emoji library's adapter from a font load to the loader callback.
package emoji;

import java.util.concurrent.Executor;

import callbacks.LoaderCallback;

public class LoadCallbackAdapter {
    public final LoaderCallback callback;
    public final Executor executor;

    public LoadCallbackAdapter(LoaderCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
