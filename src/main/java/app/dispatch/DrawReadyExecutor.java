package app.dispatch;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import app.dispatch.ComponentActivity;

import java.util.concurrent.Executor;

/**
 * Executor that runs a submitted task on the next draw pass of the activity's decor view.
 *
 * <p>Once a task has run and the activity's ready state is set, or no task is pending after the
 * deadline taken at construction, the draw listener is removed through a posted call to
 * {@link #run()}.
 */
public final class DrawReadyExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public Runnable pending;
    public boolean listening;
    public final ComponentActivity activity;
    public final long deadline;

    public DrawReadyExecutor(ComponentActivity activity) {
        this.activity = activity;
        // Example: constructed at uptime 5 000 ms, the deadline is 15 000 ms. A draw with no
        // pending task after that removes the listener.
        this.deadline = SystemClock.uptimeMillis() + TIMEOUT_MS;
    }

    public final void registerDrawListener(View view) {
        // The flag keeps the listener from being added twice.
        if (!this.listening) {
            this.listening = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    /** Stores the task and requests a redraw so that it runs on the next draw pass. */
    @Override
    public final void execute(Runnable runnable) {
        // Queue the runnable to be executed during the next draw pass
        pending = runnable;
        // The assignment above replaces any task not yet run, so only the latest submission runs.
        View view = activity.getWindow().getDecorView();

        // Without a draw listener the task runs on the next animation frame instead
        if (!listening) {
            view.postOnAnimation(new CallbackRunnable(this, 0));
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            view.invalidate();
        } else {
            view.postInvalidate();
        }
    }

    /** Runs the pending task, if any, and schedules removal of the listener when done. */
    @Override
    public final void onDraw() {
        Runnable task = pending;
        if (task != null) {
            task.run();
            pending = null;

            ReadyState value = (ReadyState) activity.w.getValue();
            boolean ready;
            synchronized (value.lock) {
                ready = value.ready;
            }
            // The listener stays registered until the ready state is true, so later tasks still
            // run on draw passes.
            if (ready) {
                listening = false;
                // Removal is posted rather than done here because ViewTreeObserver rejects
                // removing an OnDrawListener while draw dispatch is in progress.
                View decorView = activity.getWindow().getDecorView();
                decorView.post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            listening = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    /** Removes this draw listener from the decor view. */
    @Override
    public final void run() {
        View view = activity.getWindow().getDecorView();
        view.getViewTreeObserver().removeOnDrawListener(this);
    }

    private static final int TIMEOUT_MS = 10_000;
}
