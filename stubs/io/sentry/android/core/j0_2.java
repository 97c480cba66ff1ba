// Stand-in for the error-reporting library's app-start tracker: the session start time, 0 until set.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class j0_2 {
    public final AtomicLong a = new AtomicLong();
}
