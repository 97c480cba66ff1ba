// Stand-in for the camera library's screen-flash UI, which the app's preview lights.
package camerastate;

import cameracore.ScreenFlashListener;

public interface ScreenFlashUi {
    void apply(long expirationTimeMillis, ScreenFlashListener listener);
}
