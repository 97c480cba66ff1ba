// Stand-in for the obfuscated plugin descriptor: kotlinx-serialization's own, with elements added by name.
package mv;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class t0_2 extends PluginGeneratedSerialDescriptor implements kv.g_2 {
    public t0_2(String serialName, a0_2 serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void b(String name, boolean optional) {
        addElement(name, optional);
    }
}
