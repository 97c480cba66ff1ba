// Stand-in for the error-reporting library's scope callback.
package io.sentry;

public interface ScopeConsumer {
    void accept(ScopeHandle scope);
}
