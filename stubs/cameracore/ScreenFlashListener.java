// Stand-in for the camera library's screen-flash listener.
package cameracore;

public class ScreenFlashListener {
}
