package app.dispatch;

import base.ActivityHost;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's activity base. A fully-drawn report waits for the next draw pass of the content, and
 * back presses go through the back dispatcher once the platform's back dispatcher exists.
 */
public class ComponentActivity extends ActivityHost {
    public final Lazy<ReadyState> w = LazyKt.lazy(ReadyState::new);
    public final DrawReadyExecutor drawReadyExecutor = new DrawReadyExecutor(this);
    public final BackDispatcher backDispatcher = new BackDispatcher(() -> super.onBackPressed());

    public ComponentActivity() {
        new DispatchRunnable(0, this, backDispatcher).run();
    }

    @Override
    public void setContentView(int layoutResId) {
        drawReadyExecutor.registerDrawListener(getWindow().getDecorView());
        super.setContentView(layoutResId);
    }

    @Override
    public void reportFullyDrawn() {
        drawReadyExecutor.execute(() -> {
            ReadyState state = w.getValue();
            synchronized (state.lock) {
                state.ready = true;
            }
            super.reportFullyDrawn();
        });
    }
}
