// Stand-in for the camera library's monitor of capture requests in flight.
package requests;

import java.util.ArrayList;
import java.util.List;

public class RequestMonitor {
    public final List<Object> pendingRequests = new ArrayList<>();
}
