// Stand-in for the reflection library's function descriptor, over a Java method.
package ys;

import java.lang.reflect.Method;

public class v_2 {
    public final Method method;

    public v_2(Method method) {
        this.method = method;
    }
}
