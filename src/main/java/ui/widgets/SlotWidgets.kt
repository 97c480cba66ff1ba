package ui.widgets

import androidx.compose.runtime.Composer
import ui.slot.SlotContent

/** Shows slot content in the session screen's widget area. */
object SlotWidgets {
    @JvmStatic
    fun show(content: SlotContent, composer: Composer, changed: Int) {
        composer.record("SlotWidgets", changed)
        content.render(composer, changed)
    }
}
