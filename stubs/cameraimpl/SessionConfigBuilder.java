// Stand-in for the camera library's session-config builder.
package cameraimpl;

public class SessionConfigBuilder extends SessionConfigBase {
}
