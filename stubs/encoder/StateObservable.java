// Stand-in for the encoder's observable state, with its observers.
package encoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import cameraimpl.StateObserver;
import mediacore.ObservedState;

public class StateObservable {
    public final Map<StateObserver, Executor> observers = new HashMap<>();
    public ObservedState currentState;
}
