/*
 * Wraps a platform capture session with its registry of closing sessions, its executor and a
 * supplier of that session, and logs debug lines tagged by identity.
 */
package camera.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import java.util.concurrent.Executor;
import java.util.function.Supplier;
import logging.Logger;

/** A capture session over the platform session it holds. */
public class CaptureSession extends CaptureCallback {
    public final SessionRegistry registry;
    public final Executor executor;
    public Supplier<CameraCaptureSession> sessionHolder;

    public CaptureSession(SessionRegistry registry, Executor executor) {
        this.registry = registry;
        this.executor = executor;
    }

    public void log(String message) {
        // CaptureSession does not override toString, so each line carries the identity hash, and
        // messages from different sessions stay apart.
        Logger.debug("CaptureSession", "[" + this + "] " + message);
    }
}
