// Stand-in for the obfuscated Kotlin helpers: the nullable-serializer wrap hands on to kotlinx-serialization; g a progress indicator that records what it is given; a map builder's build.
package r9

import androidx.compose.ui.Modifier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
object l_2 {
    fun g(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, c: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        c.record("CircularProgressIndicator", modifier, color, strokeWidth, trackColor, cap, changed, default)

    @JvmStatic
    fun h0(serializer: jv.b_2): jv.b_2 =
        object : jv.b_2, KSerializer<Any?> by ((serializer as KSerializer<Any>).nullable as KSerializer<Any?>) {}

    /** The map that the builder holds. */
    fun D(builder: Map<String, String>): Map<String, String> = builder.toMap()
}
