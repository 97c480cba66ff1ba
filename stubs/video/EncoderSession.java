// Stand-in for the recorder's video-encoder session; states count from 1 (1: not initialised).
package video;

import java.util.concurrent.Executor;

import completer.CompleterFuture;
import executors.SerialExecutor;

public class EncoderSession {
    public final EncoderFactory encoderFactory;
    public final SerialExecutor serialExecutor;
    public final Executor executor;
    public int state = 1;
    public cameracore.SurfaceRequest surfaceRequest;
    public CompleterFuture readyFuture;
    public CompleterFuture releaseFuture;

    public EncoderSession(EncoderFactory encoderFactory, SerialExecutor serialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.serialExecutor = serialExecutor;
        this.executor = executor;
    }
}
