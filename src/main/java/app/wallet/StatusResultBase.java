package app.wallet;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultBase extends PendingResultBase {
    @Override
    public final com.google.android.gms.common.api.t_2 createFailedResult(Status status) {
        return status;
    }

    protected StatusResultBase() {
        super(null);
    }
}
