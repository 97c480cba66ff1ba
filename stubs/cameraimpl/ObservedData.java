// Stand-in for the camera library's ObservedData.
package cameraimpl;

public class ObservedData {
}
