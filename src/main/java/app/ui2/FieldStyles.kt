package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.payment.ui.CompositionLocals
import app.ui.compose.EdgePadding
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.text.TextStyle

/** The local that holds the content alpha (1 when nothing provides one). */
object LocalContentAlpha {
    @JvmField val a = ProvidableCompositionLocal(1f)
}

/** The local that holds the content colour (black when nothing provides one). */
object LocalContentColor {
    @JvmField val a = ProvidableCompositionLocal(Color(0xFF000000L))
}

/** Typography: [g] the large body style, [l] the small one. */
class Typography(@JvmField val g: Any? = TextStyle.a("bodyLarge"), @JvmField val l: Any? = TextStyle.a("bodySmall"))

/** The local that holds the typography. */
object LocalTypography {
    @JvmField val b = ProvidableCompositionLocal(Typography())
}

/** A text field's colours: icon colours ([a] leading, [b] trailing) and the placeholder colour ([d]), each with its disabled form. */
class TextFieldColors(val leading: Long, val trailing: Long, val placeholder: Long, val disabled: Long) {
    fun a(enabled: Boolean, readOnly: Boolean, composer: Composer): State<Any?> = State { Color(if (enabled) leading else disabled) }
    fun b(enabled: Boolean, readOnly: Boolean, composer: Composer): State<Any?> = State { Color(if (enabled) trailing else disabled) }
    fun d(enabled: Boolean, composer: Composer): State<Any?> = State { Color(if (enabled) placeholder else disabled) }
}

/** An icon slot: [content] drawn with [color] as its content colour ([kind] 2 leading, 3 trailing). */
class IconSlot(val kind: Int, val color: Long, val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = CompositionLocals.CompositionLocalProvider(arrayOf<ProvidedValue<*>>(LocalContentColor.a.provides(Color(color))), content, composer, 8)
}

/** Text-field padding: [a] at the sides; [g] with a label above the text, [h] without. */
object TextFieldPadding {
    @JvmField val a = 16f
    fun g(side: Float) = EdgePadding(side, 8f, side, 8f)
    fun h(side: Float) = EdgePadding(side, side, side, side)
}
