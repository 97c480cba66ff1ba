// Stand-in for Play Services' Status: a status code, success when it is 0 or below.
package com.google.android.gms.common.api;

public final class Status implements t_2 {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    /** Whether the status is a success. */
    public boolean T() {
        return this.statusCode <= 0;
    }
}
