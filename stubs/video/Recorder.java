// Stand-in for the camera library's video recorder; the device side does nothing here.
package video;

import java.util.concurrent.Executor;

import cameracore.SurfaceRequest;
import cameraimpl.SourceTimebase;
import executors.SerialExecutor;
import mediacore.TimeProvider;

public class Recorder {
    public SurfaceRequest activeSurfaceRequest;
    public SourceTimebase activeTimebase;
    public EncoderSession encoderSession;
    public final SerialExecutor serialExecutor = new SerialExecutor();
    public Executor executor = Runnable::run;
    public EncoderFactory encoderFactory;
    public Object mediaSpec;
    public TimeProvider timeProvider;
    public boolean recordingInProgress;

    public Recorder() {
        encoderSession = new EncoderSession(encoderFactory, serialExecutor, executor);
    }

    public static Object encoderInfoFor(Object mediaSpec) {
        return new EncoderInfo();
    }

    public boolean canReconfigure() {
        return !recordingInProgress;
    }

    /**
     * This stub leaves the body empty, whereas the camera library's recorder sets up its video
     * encoder for the request here.
     */
    public void onSurfaceRequested(SurfaceRequest request, SourceTimebase timebase, boolean fromCamera) {
    }
}
