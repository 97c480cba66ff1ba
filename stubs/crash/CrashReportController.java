// Stand-in for the crash SDK's report controller: the open session and where its events go.
package crash;

import crashreports.SessionReporter;

public class CrashReportController {
    public final CrashHandler crashHandler = new CrashHandler();
    public final SessionReporter reporter = new SessionReporter();
    public String sessionId;

    public String getCurrentSessionId() {
        return sessionId;
    }
}
