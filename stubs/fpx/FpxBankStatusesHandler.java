// Stand-in for the payments SDK's FPX bank list screen: its adapter keeps the statuses and the rows to redraw.
package fpx;

import java.util.ArrayList;
import java.util.List;
import model.BankStatuses;

public class FpxBankStatusesHandler {
    public final Adapter adapter = new Adapter();

    public static class Adapter {
        public BankStatuses bankStatuses;
        public final List<Integer> updatedBanks = new ArrayList<>();

        public void updateBank(int position) {
            updatedBanks.add(position);
        }
    }
}
