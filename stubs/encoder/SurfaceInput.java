// Stand-in for the video encoder's surface input.
package encoder;

public class SurfaceInput {
}
