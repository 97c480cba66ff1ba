package app.dispatch;

import android.app.Activity;
import android.os.Build;

import base.ActivityHost;

/** Once the activity is created, hands its platform back dispatcher to the back dispatcher. */
public class DispatcherObserver implements Runnable {
    public final int kind;
    public final BackDispatcher dispatcher;
    public final ActivityHost host;

    public DispatcherObserver(int kind, BackDispatcher dispatcher, ActivityHost host) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.host = host;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= 33) {
            dispatcher.setInvoker(((Activity) host).getOnBackInvokedDispatcher());
        }
    }
}
