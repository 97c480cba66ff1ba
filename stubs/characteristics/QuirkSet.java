// Stand-in for the camera library's quirks of one camera, looked up by type.
package characteristics;

import java.util.ArrayList;
import java.util.List;

public class QuirkSet {
    public final List<Object> quirks = new ArrayList<>();

    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
