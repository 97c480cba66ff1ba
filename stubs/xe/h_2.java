// Stand-in for the sign-in service's app handle, by app name.
package xe;

public class h_2 {
    public final String name;

    private h_2(String name) {
        this.name = name;
    }

    public static h_2 f(String name) {
        return new h_2(name);
    }
}
