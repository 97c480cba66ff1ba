package camera.dispatch;

/** A value of the camera state. */
public class CameraStateValue {
}
