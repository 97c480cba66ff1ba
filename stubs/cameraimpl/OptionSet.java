// Stand-in for the camera library's option set: options by key, in insertion order.
package cameraimpl;

import java.util.LinkedHashMap;
import java.util.Map;

public class OptionSet {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
