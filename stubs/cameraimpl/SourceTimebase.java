// Stand-in for the camera library's SourceTimebase.
package cameraimpl;

public class SourceTimebase {
}
