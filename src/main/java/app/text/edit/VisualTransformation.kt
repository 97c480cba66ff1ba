package app.text.edit

/** A text field's value as its decoration reads it: the text, kept in [a] as annotated text. */
class TextFieldValue(text: String) {
    @JvmField val a = AnnotatedText(text)
}

class AnnotatedText(@JvmField val a: String)

/** How a field shows its text: the text that is shown for the text typed. */
fun interface VisualTransformation {
    fun filter(text: String): String
}
