// Stand-in for the error-reporting library's scope type.
package io.sentry;

public interface ScopeHandle {
}
