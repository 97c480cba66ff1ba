// Stand-in for the error-reporting library's envelope cache holder.
package io.sentry.android.core.cache;

public class AndroidEnvelopeCache {
    public static final AndroidEnvelopeCache instance = new AndroidEnvelopeCache();
}
