// Stand-in for Play Services' Status: a status code and message, success when the code is 0 or below.
package com.google.android.gms.common.api;

public final class Status implements Result {
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    /** Whether the status is a success. */
    public boolean T() {
        return this.statusCode <= 0;
    }
}
