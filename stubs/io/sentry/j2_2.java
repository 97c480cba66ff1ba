// Stand-in for the error-reporting library's scope: its session, lock and transaction.
package io.sentry;

import java.util.Date;

public class j2_2 implements p0_2 {
    public Session m;
    public final Object o = new Object();
    public Object b;

    /** Clears the transaction. */
    public void b() {
        b = null;
    }

    public static class Session {
        private final Date started;

        public Session(Date started) {
            this.started = started;
        }

        public Date c() {
            return started;
        }
    }
}
