// Stand-in for the crash-report SDK's transport gate interface.
package io.sentry.transport;

public interface e_2 {
    void a();
}
