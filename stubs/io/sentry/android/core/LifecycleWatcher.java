// Stand-in for the error-reporting library's app-start tracker: the session start time, 0 until set.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class LifecycleWatcher {
    public final AtomicLong lastUpdatedSession = new AtomicLong();
}
