// Stand-in for the error-reporting library's gesture listener: the transaction it started.
package io.sentry.android.core.internal.gestures;

public class SentryGestureListener {
    public Object activeTransaction;
}
