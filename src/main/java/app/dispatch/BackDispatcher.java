package app.dispatch;

import android.window.OnBackInvokedDispatcher;

/** Handles back presses; the fallback runs the activity's own back handling. */
public class BackDispatcher {
    public final Runnable fallback;
    public OnBackInvokedDispatcher invoker;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Takes back invocations from the platform's dispatcher. */
    public void setInvoker(OnBackInvokedDispatcher invoker) {
        this.invoker = invoker;
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::onBackPressed);
    }

    public void onBackPressed() {
        fallback.run();
    }
}
