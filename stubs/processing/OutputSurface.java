// Stand-in for the camera library's processor output surface.
package processing;

public class OutputSurface {
}
