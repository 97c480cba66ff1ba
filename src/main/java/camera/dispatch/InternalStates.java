/*
 * Maps a controller state index to its name. Only indexes 0 through 9 have a name.
 */
package camera.dispatch;

/** The states of a camera controller, by index. */
public final class InternalStates {
    private static final String[] NAMES = {"INITIALIZED", "RELEASING", "RELEASED", "PENDING_OPEN",
            "CLOSING", "OPENING", "REOPENING", "REOPENING_QUIRK", "OPENED", "PENDING_REOPEN"};

    public static int stateIndex(int state) {
        return state;
    }

    public static String stateName(int state) {
        // For example, 4 gives "CLOSING". An index below 0 or above 9 throws
        // ArrayIndexOutOfBoundsException.
        return NAMES[state];
    }
}
