// Stand-in for the error-reporting library's scope: its session, session lock and transaction.
package io.sentry;

import java.util.Date;

public class ScopeImpl implements ScopeHandle {
    public Session session;
    public final Object sessionLock = new Object();
    public Object transaction;

    public void clearTransaction() {
        transaction = null;
    }

    public static class Session {
        private final Date started;

        public Session(Date started) {
            this.started = started;
        }

        public Date getStarted() {
            return started;
        }
    }
}
