// Stand-in for the camera library's quirk: the encoder surface is deactivated before the encoder stops.
package androidx.camera.video.internal.compat.quirk;

public class DeactivateEncoderSurfaceBeforeStopEncoderQuirk {
}
