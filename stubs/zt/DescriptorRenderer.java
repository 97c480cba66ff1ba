// Stand-in for the reflection library's descriptor renderer: "fun name(Type, ...): Type", "val name: Type".
package zt;

import java.lang.reflect.Method;
import ys.FunctionDescriptor;
import ys.PropertyDescriptor;

public class DescriptorRenderer {
    public static final DescriptorRenderer FQ_NAMES_IN_TYPES = new DescriptorRenderer();

    public String render(Object descriptor) {
        if (descriptor instanceof PropertyDescriptor) {
            PropertyDescriptor p = (PropertyDescriptor) descriptor;
            return "val " + p.name + ": " + type(p.getter.getReturnType());
        }
        Method m = ((FunctionDescriptor) descriptor).method;
        StringBuilder out = new StringBuilder("fun ").append(m.getName()).append('(');
        Class<?>[] params = m.getParameterTypes();
        for (int i = 0; i < params.length; i++) out.append(i > 0 ? ", " : "").append(type(params[i]));
        return out.append("): ").append(type(m.getReturnType())).toString();
    }

    /**
     * This stub gives simple type names, while the library's FQ_NAMES_IN_TYPES renderer writes
     * fully qualified ones.
     */
    public String type(Class<?> c) {
        return c == void.class ? "Unit" : kotlin.jvm.JvmClassMappingKt.getKotlinClass(c).getSimpleName();
    }
}
