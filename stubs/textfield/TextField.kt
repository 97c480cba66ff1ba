// Stand-in for Compose's text-field state: the current text layout, and the cursor's width in dp.
package textfield

import richtext.TextLayout

object CursorDefaults {
    const val thickness = 2.0f
}

class LayoutHolder(val value: TextLayout)

class FieldState(var layout: TextLayout?) {
    fun layoutResult() = layout?.let { LayoutHolder(it) }
}

typealias TextFieldState = FieldState
