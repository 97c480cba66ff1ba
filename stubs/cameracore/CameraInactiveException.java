// Stand-in for the camera library's error for operations on an inactive camera.
package cameracore;

public class CameraInactiveException extends Exception {
    public CameraInactiveException(String message) {
        super(message);
    }
}
