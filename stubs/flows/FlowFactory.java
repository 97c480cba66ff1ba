// Stand-in for the coroutines library's state-flow factory.
package flows;

import flow.MutableStateFlow;

public final class FlowFactory {
    public static MutableStateFlow create(Object initial) {
        return new MutableStateFlow(initial);
    }
}
