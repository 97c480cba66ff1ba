// Stand-in for the reflection library's parameter renderer: a parameter's type by its renderer.
package ss;

import zt.DescriptorRenderer;

public final class ReflectionObjectRenderer {
    public static final DescriptorRenderer renderer = DescriptorRenderer.FQ_NAMES_IN_TYPES;

    public static String renderType(Class<?> type) {
        return renderer.type(type);
    }
}
