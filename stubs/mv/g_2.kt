// Stand-in for the obfuscated Boolean serializer; hands on to kotlinx-serialization's.
package mv

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

@Suppress("UNCHECKED_CAST")
class g_2 private constructor() : jv.b_2, KSerializer<Any?> by (Boolean.serializer() as KSerializer<Any?>) {
    companion object {
        @JvmField val a = g_2()
    }
}
