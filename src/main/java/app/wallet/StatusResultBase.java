/*
 * Makes a failed result the failing Status itself, and passes null to the base constructor.
 */
package app.wallet;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class StatusResultBase extends PendingResultBase {
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    protected StatusResultBase() {
        super(null);
    }
}
