// Stand-in for the error-reporting library's log levels.
package io.sentry;

public enum n3_2 {
    DEBUG, ERROR
}
