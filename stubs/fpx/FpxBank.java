// Stand-in for the payments SDK's FPX bank list: each bank has an id.
package fpx;

import java.util.ArrayList;
import java.util.List;

public final class FpxBank {
    public static final List<FpxBank> banks = new ArrayList<>();
    private final String id;

    public FpxBank(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
