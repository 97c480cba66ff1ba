// Stand-in for the lifecycle library's saved-state handle: e(extras) makes one over the extras' default arguments.
package kotlin.jvm.internal;

import java.util.Map;

// Robolectric loads kotlin.* outside its sandbox, so this class names only shared Java types.
public class k_2 {
    private final Map<?, ?> args;

    private k_2(Map<?, ?> args) {
        this.args = args;
    }

    public static k_2 e(Object extras) {
        return new k_2((Map<?, ?>) ((Map<?, ?>) extras).get(keys.ExtrasKeys.DEFAULT_ARGS));
    }

    public Object b(String key) {
        return args.get(key);
    }
}
