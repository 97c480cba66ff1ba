// Stand-in for Play Services' internal wallet handler: a plain Handler on the given looper.
package com.google.android.gms.internal.wallet;

import android.os.Handler;
import android.os.Looper;

public final class zzd extends Handler {
    public zzd(Looper looper) {
        super(looper);
    }
}
