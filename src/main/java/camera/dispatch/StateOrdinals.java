package camera.dispatch;

/** Stored state codes count from 1; this gives the 0-based ordinal of the state they name. */
public final class StateOrdinals {
    private StateOrdinals() {
    }

    public static int ordinal(int state) {
        return state - 1;
    }
}
