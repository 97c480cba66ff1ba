// Stand-in for the recorder's surface-request handler.
package video;

public class SurfaceRequestHandler {
    public final Recorder recorder;

    public SurfaceRequestHandler(Recorder recorder) {
        this.recorder = recorder;
    }
}
