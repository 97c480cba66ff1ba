// Stand-in for the obfuscated serial descriptor type: kotlinx-serialization's SerialDescriptor.
package kv;

public interface g_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
