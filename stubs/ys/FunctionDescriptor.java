// Stand-in for the reflection library's function descriptor, over a Java method.
package ys;

import java.lang.reflect.Method;

public class FunctionDescriptor {
    public final Method method;

    public FunctionDescriptor(Method method) {
        this.method = method;
    }
}
