// Stand-in for the theme's typography and colour locals (l the body style, a the text colour).
package xm

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

class d_2(@JvmField val a: Any?, @JvmField val l: TextStyle = TextStyle.a(a))

class TextColor(@JvmField val a: Long)

object ThemeLocals {
    @JvmField val d = ProvidableCompositionLocal(d_2("body"))
    @JvmField val e = ProvidableCompositionLocal(TextColor(0xFF30313DL))
}
