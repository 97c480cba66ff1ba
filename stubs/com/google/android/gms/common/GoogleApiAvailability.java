// Stand-in for Play Services' availability checker: the client library's version code.
package com.google.android.gms.common;

public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 1;
}
