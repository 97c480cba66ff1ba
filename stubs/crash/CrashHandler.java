// Stand-in for the crash SDK's uncaught-exception handler.
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler {
    public final AtomicBoolean handlingCrash = new AtomicBoolean();
}
