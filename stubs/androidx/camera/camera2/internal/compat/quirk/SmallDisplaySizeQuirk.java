// Stand-in for the camera library's quirk: the device reports a small display size.
package androidx.camera.camera2.internal.compat.quirk;

public class SmallDisplaySizeQuirk {
}
