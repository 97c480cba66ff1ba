// Stand-in for the error-reporting library's app-start metrics holder.
package io.sentry.android.core;

public class AppStartMetrics {
    public static final AppStartMetrics instance = new AppStartMetrics();
}
