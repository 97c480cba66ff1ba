// Stand-in for Compose's text input: the field value (text and packed selection) and offset mapping.
package textinput

import richtext.RichText

fun interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
}

class FieldValue(val annotatedText: RichText, val selection: Long)

typealias TextFieldValue = FieldValue
