// Stand-in for the reflection library's value parameter: its name and Java type.
package bt;

public class a1_2 implements ys.d1_2 {
    public final String name;
    public final Class<?> type;

    public a1_2(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }
}
