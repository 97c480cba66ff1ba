// Stand-in for the obfuscated String serializer; hands on to kotlinx-serialization's.
package mv

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

@Suppress("UNCHECKED_CAST")
class d1_2 private constructor() : jv.b_2, KSerializer<Any?> by (String.serializer() as KSerializer<Any?>) {
    companion object {
        @JvmField val a = d1_2()
    }
}
