// Stand-in for the camera library's device quirks: the quirks this device has, looked up by type.
package quirks;

import java.util.ArrayList;
import java.util.List;

public class DeviceQuirks {
    public static final List<Object> quirks = new ArrayList<>();

    public static <T> T get(Class<T> type) {
        for (Object q : quirks) {
            if (type.isInstance(q)) {
                return type.cast(q);
            }
        }
        return null;
    }
}
