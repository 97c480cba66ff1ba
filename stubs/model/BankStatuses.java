// Stand-in for the payments SDK's bank statuses: online or not, by bank id.
package model;

import java.util.Map;

public final class BankStatuses {
    public final Map<String, Boolean> statuses;

    public BankStatuses(Map<String, Boolean> statuses) {
        this.statuses = statuses;
    }
}
