package camera.effects;

import java.util.ArrayList;
import java.util.List;

/** A flush whose listeners are told once it is released. */
public class PendingFlush {
    public boolean released;
    public final List<Runnable> listeners = new ArrayList<>();

    public void notifyListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
