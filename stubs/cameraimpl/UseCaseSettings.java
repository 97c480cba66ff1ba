// Stand-in for the camera library's use-case configuration: options plus default capture settings.
package cameraimpl;

public class UseCaseSettings extends OptionSet {
    public CaptureSettings defaultCaptureSettings;

    public CaptureSettings getDefaultCaptureSettings() {
        return defaultCaptureSettings;
    }

    public Object retrieveOption(Object key, Object fallback) {
        return values.containsKey(key) ? values.get(key) : fallback;
    }
}
