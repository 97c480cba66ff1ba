// Stand-in for the error-reporting library's scope callback.
package io.sentry;

public interface k2_2 {
    void k(p0_2 scope);
}
