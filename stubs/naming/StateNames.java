// Stand-in for the video library's state names.
package naming;

public final class StateNames {
    public static String nameOf(int state) {
        return "state " + state;
    }
}
