package camera.processing;

import java.util.ArrayList;
import java.util.List;

/** The state of a surface processor: queued events and release listeners. */
public class ProcessorState {
    public boolean released;
    public final List<ProcessorEvent> queuedEvents = new ArrayList<>();
    public final List<Runnable> listeners = new ArrayList<>();

    public void notifyListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
