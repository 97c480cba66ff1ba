// Stand-in for the camera library's saved-image callback that the app hands in.
package output;

import camera.core.CaptureFailure;

public interface OutputCallback {
    void onSaved(String path);

    void onError(CaptureFailure failure);
}
