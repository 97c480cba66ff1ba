// Stand-in for the obfuscated Kotlin helpers; the nullable-serializer wrap hands on to kotlinx-serialization.
package r9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
object l_2 {
    @JvmStatic
    fun h0(serializer: jv.b_2): jv.b_2 =
        object : jv.b_2, KSerializer<Any?> by ((serializer as KSerializer<Any>).nullable as KSerializer<Any?>) {}
}
