// Stand-in for the error-reporting library's lazy value source.
package io.sentry.util;

public interface b_2 {
    Object g();
}
