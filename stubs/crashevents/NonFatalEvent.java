// Stand-in for the crash SDK's non-fatal event.
package crashevents;

import java.util.Map;

public class NonFatalEvent {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map<?, ?> attributes;

    public NonFatalEvent(String sessionId, long timestampSeconds, Map<?, ?> attributes) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.attributes = attributes;
    }
}
