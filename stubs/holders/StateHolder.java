// Stand-in for a state holder over an environment and a store.
package holders;

import core.Environment;
import storage.Store;

public class StateHolder {
    public final Environment environment;
    public final Store store;

    public StateHolder(Environment environment, Store store) {
        this.environment = environment;
        this.store = store;
    }
}
