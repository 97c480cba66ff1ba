// Stand-in for the crash SDK's core.
package crash;

public class CrashReportingCore {
    public final CrashReportController controller = new CrashReportController();
}
