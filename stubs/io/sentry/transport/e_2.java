// Stand-in for the crash-report SDK's transport gate interface.
package io.sentry.transport;

public interface e_2 {
    void a();

    /** The transport's rate limiter; none by default. */
    default Object j() {
        return null;
    }
}
