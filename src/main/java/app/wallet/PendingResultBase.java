package app.wallet;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

/**
 * A pending result, bound to a looper (or none), that turns a failed status into its result.
 */
public abstract class PendingResultBase {
    public final Looper looper;

    protected PendingResultBase(Looper looper) {
        this.looper = looper;
    }

    public abstract com.google.android.gms.common.api.t_2 createFailedResult(Status status);
}
