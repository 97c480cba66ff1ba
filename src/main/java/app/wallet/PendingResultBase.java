package app.wallet;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * A pending result, bound to a looper (or none), that turns a failed status into its result.
 */
public abstract class PendingResultBase {
    public final Looper looper;

    protected PendingResultBase(Looper looper) {
        this.looper = looper;
    }

    public abstract Result createFailedResult(Status status);
}
