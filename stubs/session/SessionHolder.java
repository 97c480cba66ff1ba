// Stand-in for the camera library's holder of the current capture session.
package session;

public class SessionHolder {
    public Object session;
}
