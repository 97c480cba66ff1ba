// Stand-in for the emoji font configuration (filed under an obfuscated Play Services name): b is its font request.
package com.google.android.gms.common;

public class i_2 {
    public final Object b;

    public i_2(Object b) {
        this.b = b;
    }
}
