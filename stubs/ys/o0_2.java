// Stand-in for the reflection library's property descriptor, over a Java getter.
package ys;

import java.lang.reflect.Method;

public class o0_2 {
    public final String name;
    public final Method getter;

    public o0_2(String name, Method getter) {
        this.name = name;
        this.getter = getter;
    }
}
