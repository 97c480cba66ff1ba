// Stand-in for the processing library's task that hands a state to its observer.
package processing;

import cameraimpl.StateObserver;

public class IndexedRunnable implements Runnable {
    public final int kind;
    private final Object observer;
    private final Object value;

    public IndexedRunnable(int kind, Object observer, Object value) {
        this.kind = kind;
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        ((StateObserver) observer).onNewData(value);
    }
}
