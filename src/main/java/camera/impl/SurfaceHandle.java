/*
 * Holds a surface's termination future, lock, closed flag and use count. Static counters shared by
 * every instance track surfaces, and logUsage writes the counts it is given to the debug log.
 */
package camera.impl;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import logging.Logger;

/** A surface that may be deferred; counts the surfaces alive and in use. */
public class SurfaceHandle {
    public static final AtomicInteger activeCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();
    public final Object lock = new Object();
    public final Future<?> terminationFuture;
    public boolean closed;
    public int useCount;

    public SurfaceHandle(Future<?> terminationFuture) {
        this.terminationFuture = terminationFuture;
    }

    public void logUsage(int active, int total, String message) {
        // Prints total before used, the reverse of the parameter order.
        Logger.debug("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + active + "](" + this + "}");
    }
}
