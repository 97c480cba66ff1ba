/*
 * Wraps slot content and a stored changed-flag value in a two-argument function. Invoked with a
 * Composer and an int, it picks one of five render targets by variant. Each target gets the
 * content, the composer and an updated flag value.
 */
package ui.session

import androidx.compose.runtime.Composer
import compose.flags.ChangedFlags
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.l_2
import ui.slot.SlotContent

class ContentLambda(val content: SlotContent, val changed: Int, val variant: Int) : Lambda<Any?>(2),
    (Any?, Any?) -> Any? {
    /**
     * Every branch ORs 1 into the stored changed value before ChangedFlags.update and does not
     * read the flags parameter; for example, changed 4 becomes 5.
     */
    fun render(composer: Composer, flags: Int) {
        when (variant) {
            0 -> l_2.a(content, composer, ChangedFlags.update(changed or 1))
            1 -> com.bumptech.glide.e_2.n(content, composer, ChangedFlags.update(changed or 1))
            2 -> ui.widgets.SlotWidgets.show(content, composer, ChangedFlags.update(changed or 1))
            3 -> l_2.v(content, composer, ChangedFlags.update(changed or 1))
            else -> com.bumptech.glide.e_2.q(content, composer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Every variant needs p1 to be a Composer and p2 a Number, or the cast throws
     * ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> render(p1 as Composer, (p2 as Number).toInt())
            1 -> render(p1 as Composer, (p2 as Number).toInt())
            2 -> render(p1 as Composer, (p2 as Number).toInt())
            3 -> render(p1 as Composer, (p2 as Number).toInt())
            else -> render(p1 as Composer, (p2 as Number).toInt())
        }
        return Unit
    }
}
