// Stand-in for the reflection library's package (file facade) wrapper.
package ss;

public class s0_2 {
    public final Class<?> b;

    public s0_2(Class<?> jClass) {
        b = jClass;
    }
}
