// Stand-in for Material's text-field decoration box and content decoration, and v, drawing with a callback and a theme value: each records what it is given.
package z9

import androidx.compose.runtime.Composer

object TextFieldDecoration {
    fun c(changed: Int, changed1: Int, changed2: Int, interactionSource: Any?, padding: Any?, colors: Any?, c: Composer, visualTransformation: Any?,
          text: String, innerTextField: Any?, label: Any?, placeholder: Any?, leading: Any?, trailing: Any?, enabled: Boolean, singleLine: Boolean, isError: Boolean) =
        c.record("DecorationBox", text, innerTextField, label, placeholder, leading, trailing, padding, colors, visualTransformation, interactionSource, enabled, singleLine, isError)

    fun e(color: Long, style: Any?, alpha: Any?, content: Any?, c: Composer, changed: Int, default: Int) = c.record("Decoration", color, style, content)

    fun v(callback: Any?, value: Any?, c: Composer, changed: Int) = c.record("TextFieldDecoration.v", callback, value)
}
