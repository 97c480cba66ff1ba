// Stand-in for the reflection library's package (file facade) wrapper.
package ss;

public class KPackageImpl {
    public final Class<?> b;

    public KPackageImpl(Class<?> jClass) {
        b = jClass;
    }
}
