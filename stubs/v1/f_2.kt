// Stand-in for Material's layout sizes (sp in f_2, dp in t4_2) and its colours (n0_2.a is the local that holds m0_2: j surface, f primary).
package v1

import androidx.compose.runtime.ProvidableCompositionLocal

object f_2 {
    @JvmField val c = 28f
    @JvmField val d = 36f
    @JvmField val e = 28f
}

object t4_2 {
    @JvmField val h = 48f
    @JvmField val i = 68f
}

class m0_2(private val surface: Long, private val background: Long = surface, private val primary: Long = 0xFF1E88E5L) {
    fun j() = surface
    fun background() = background
    fun f() = primary
}

object n0_2 {
    @JvmField val a = ProvidableCompositionLocal(m0_2(0xFFFFFFFFL))
}
