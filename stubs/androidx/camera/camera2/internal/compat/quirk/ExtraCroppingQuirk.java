// Stand-in for the camera library's quirk: the device crops extra from its output.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
