// Stand-in for the camera2 interop config reader: the options that are capture-request keys.
package camera2config;

import android.hardware.camera2.CaptureRequest;

import java.util.Map;

import cameraimpl.OptionSet;

public class RequestOptionsReader {
    private final OptionSet config;

    private RequestOptionsReader(OptionSet config) {
        this.config = config;
    }

    public static RequestOptionsReader from(OptionSet config) {
        return new RequestOptionsReader(config);
    }

    public OptionSet getOptions() {
        OptionSet options = new OptionSet();
        for (Map.Entry<Object, Object> e : config.values.entrySet()) {
            // Matches raw CaptureRequest.Key keys, unlike CameraX, which wraps each in a prefixed
            // Config.Option.
            if (e.getKey() instanceof CaptureRequest.Key) {
                options.values.put(e.getKey(), e.getValue());
            }
        }
        return options;
    }
}
