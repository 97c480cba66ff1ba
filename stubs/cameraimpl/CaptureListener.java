// Stand-in for the camera library's capture callback.
package cameraimpl;

public class CaptureListener {
}
