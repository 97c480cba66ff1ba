// Stand-in for the reflection library's class lookup: the Kotlin class of a Java class.
package ss;

import kotlin.reflect.KClass;

public final class b_2 {
    public static KClass<?> a(Class<?> c) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(c);
    }
}
