// Stand-in for the sign-in service's resolver: app name, resolver data and session.
package com.google.firebase.auth;

public class MultiFactorResolverImpl extends MultiFactorResolver {
    public final String appName;
    public final Object data;
    public final Session session;

    public MultiFactorResolverImpl(String appName, Object data, Session session) {
        this.appName = appName;
        this.data = data;
        this.session = session;
    }

    public static class Session {
        public final String id;

        public Session(String id) {
            this.id = id;
        }
    }
}
