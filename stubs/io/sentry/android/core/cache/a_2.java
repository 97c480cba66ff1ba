// Stand-in for the error-reporting library's envelope cache holder.
package io.sentry.android.core.cache;

public class a_2 {
    public static final a_2 y = new a_2();
}
