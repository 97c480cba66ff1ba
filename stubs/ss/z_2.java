// Stand-in for the reflection library's class wrapper.
package ss;

public class z_2 {
    public final Class<?> b;

    public z_2(Class<?> jClass) {
        b = jClass;
    }
}
