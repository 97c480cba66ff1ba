// Stand-in for the camera library's quirk: the closed callback of a capture session is not called.
package androidx.camera.camera2.internal.compat.quirk;

public class CaptureSessionOnClosedNotCalledQuirk {
}
