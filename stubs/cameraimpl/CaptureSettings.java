// Stand-in for the camera library's capture configuration.
package cameraimpl;

import java.util.List;

public class CaptureSettings {
    public final List<Object> callbacks;
    public final int templateType;
    public final OptionSet options;

    public CaptureSettings(List<Object> callbacks, int templateType, OptionSet options) {
        this.callbacks = callbacks;
        this.templateType = templateType;
        this.options = options;
    }
}
