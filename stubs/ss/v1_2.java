// Stand-in for the reflection library's JVM signature mapper: name(parameter descriptors)return descriptor.
package ss;

import java.lang.reflect.Method;

public final class v1_2 {
    private final String signature;

    private v1_2(Method m) {
        StringBuilder out = new StringBuilder(m.getName()).append('(');
        for (Class<?> p : m.getParameterTypes()) out.append(et.c_2.b(p));
        signature = out.append(')').append(et.c_2.b(m.getReturnType())).toString();
    }

    public static v1_2 c(ys.v_2 function) {
        return new v1_2(function.method);
    }

    public static v1_2 b(ys.o0_2 property) {
        return new v1_2(property.getter);
    }

    public String a() {
        return signature;
    }
}
