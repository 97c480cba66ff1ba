// Stand-in for the camera library's capture session implementation.
package capture;

public class CaptureSessionImpl extends CaptureSession {
}
