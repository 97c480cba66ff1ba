// Stand-in for the reflection library's JVM signature mapper: name(parameter descriptors)return descriptor.
package ss;

import et.ReflectClassUtil;
import java.lang.reflect.Method;
import ys.FunctionDescriptor;
import ys.PropertyDescriptor;

public final class JvmSignature {
    private final String signature;

    private JvmSignature(Method m) {
        StringBuilder out = new StringBuilder(m.getName()).append('(');
        for (Class<?> p : m.getParameterTypes()) out.append(ReflectClassUtil.desc(p));
        signature = out.append(')').append(ReflectClassUtil.desc(m.getReturnType())).toString();
    }

    public static JvmSignature mapSignature(FunctionDescriptor function) {
        return new JvmSignature(function.method);
    }

    /**
     * Always maps a property to its getter, whereas Kotlin reflection may use its field.
     */
    public static JvmSignature mapPropertySignature(PropertyDescriptor property) {
        return new JvmSignature(property.getter);
    }

    public String asString() {
        return signature;
    }
}
