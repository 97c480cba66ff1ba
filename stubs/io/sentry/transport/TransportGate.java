// Stand-in for the crash-report SDK's transport gate interface.
package io.sentry.transport;

public interface TransportGate {
    void a();

    /** The transport's rate limiter; none by default. */
    default Object j() {
        return null;
    }
}
