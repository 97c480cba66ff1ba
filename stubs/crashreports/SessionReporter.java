// Stand-in for the crash SDK's session reporter; with no report server, persisted events stay in memory.
package crashreports;

import java.util.ArrayList;
import java.util.List;

import crashevents.NonFatalEvent;

public class SessionReporter {
    public final List<NonFatalEvent> persisted = new ArrayList<>();

    public void persistEvent(Throwable t, Thread thread, String type, NonFatalEvent event, boolean fatal) {
        persisted.add(event);
    }
}
