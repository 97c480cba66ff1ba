// Stand-in for the camera library's session-config builder base: capture config and session callbacks.
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

import camera.dispatch.CaptureSettingsBuilder;

public class SessionConfigBase {
    public final CaptureSettingsBuilder captureConfig = new CaptureSettingsBuilder();
    public final List<Object> sessionCallbacks = new ArrayList<>();
}
