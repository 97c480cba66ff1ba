// Stand-in for the camera library's capture-request listener.
package capture;

public class RequestListener {
}
