// Stand-in for the reflection library's property descriptor, over a Java getter.
package ys;

import java.lang.reflect.Method;

public class PropertyDescriptor {
    public final String name;
    public final Method getter;

    public PropertyDescriptor(String name, Method getter) {
        this.name = name;
        this.getter = getter;
    }
}
