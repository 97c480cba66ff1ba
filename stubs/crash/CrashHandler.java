// Stand-in for the crash SDK's uncaught-exception handler.
package crash;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public final AtomicBoolean handlingCrash = new AtomicBoolean();

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    /** Marks the object as crashing, so that its guarded code is skipped from now on. */
    public static void handleThrowable(Object o, Throwable t) {
        crashing.add(o);
    }
}
