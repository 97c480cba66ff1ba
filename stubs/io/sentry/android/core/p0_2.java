// Stand-in for the error-reporting library's app-start metrics holder.
package io.sentry.android.core;

public class p0_2 {
    public static final p0_2 b = new p0_2();
}
