// Stand-in for the sign-in service's resolver: app name, resolver data and session.
package cf;

public class i_2 extends bf.v_2 {
    public final String c;
    public final Object e;
    public final Session b;

    public i_2(String appName, Object data, Session session) {
        c = appName;
        e = data;
        b = session;
    }

    public static class Session {
        public final String b;

        public Session(String id) {
            b = id;
        }
    }
}
