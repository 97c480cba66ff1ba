// Stand-in for the reflection library's value parameter: its name and Java type.
package bt;

import ys.ValueParameterDescriptor;

public class ValueParameterDescriptorImpl implements ValueParameterDescriptor {
    public final String name;
    public final Class<?> type;

    public ValueParameterDescriptorImpl(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }
}
