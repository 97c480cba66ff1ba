// Stand-in for the reflection library's descriptor renderer: "fun name(Type, ...): Type", "val name: Type".
package zt;

import java.lang.reflect.Method;

public class k_2 {
    public static final k_2 e = new k_2();

    public String w(Object descriptor) {
        if (descriptor instanceof ys.o0_2) {
            ys.o0_2 p = (ys.o0_2) descriptor;
            return "val " + p.name + ": " + type(p.getter.getReturnType());
        }
        Method m = ((ys.v_2) descriptor).method;
        StringBuilder out = new StringBuilder("fun ").append(m.getName()).append('(');
        Class<?>[] params = m.getParameterTypes();
        for (int i = 0; i < params.length; i++) out.append(i > 0 ? ", " : "").append(type(params[i]));
        return out.append("): ").append(type(m.getReturnType())).toString();
    }

    public String type(Class<?> c) {
        return c == void.class ? "Unit" : kotlin.jvm.JvmClassMappingKt.getKotlinClass(c).getSimpleName();
    }
}
