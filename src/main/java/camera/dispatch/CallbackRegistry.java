package camera.dispatch;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** Listeners, each with the executor that it is called on. */
public class CallbackRegistry<L> {
    public final Set<L> callbacks = new LinkedHashSet<>();
    public final Map<L, Executor> executors = new HashMap<>();

    public void register(L listener, Executor executor) {
        callbacks.add(listener);
        executors.put(listener, executor);
    }
}
