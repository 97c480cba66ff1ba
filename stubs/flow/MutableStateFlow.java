// Stand-in for the coroutines library's mutable state flow, on an atomic reference.
package flow;

import java.util.concurrent.atomic.AtomicReference;

public class MutableStateFlow implements ObservableState {
    private final AtomicReference<Object> value;

    public MutableStateFlow(Object initial) {
        value = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return value.get();
    }

    public boolean compareAndSet(Object expect, Object update) {
        return value.compareAndSet(expect, update);
    }
}
