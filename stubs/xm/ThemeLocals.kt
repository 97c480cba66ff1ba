// Stand-in for the theme's typography and colour locals (l the body style, a the text colour).
package xm

import androidx.compose.runtime.ProvidableCompositionLocal

class d_2(@JvmField val a: Any?, @JvmField val l: l3.c0_2 = l3.c0_2.a(a))

class TextColor(@JvmField val a: Long)

object ThemeLocals {
    @JvmField val d = ProvidableCompositionLocal(d_2("body"))
    @JvmField val e = ProvidableCompositionLocal(TextColor(0xFF30313DL))
}
