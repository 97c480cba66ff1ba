// Stand-in for AndroidX's observer-removal runnable: removes the observer from the lifecycle.
package androidx.lifecycle;

public class RemoveObserverRunnable implements Runnable {
    private final LifecycleRegistry lifecycle;
    private final SimpleLifecycleObserver observer;

    public RemoveObserverRunnable(LifecycleRegistry lifecycle, SimpleLifecycleObserver observer, int kind) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public void run() {
        lifecycle.removeObserver(observer);
    }
}
