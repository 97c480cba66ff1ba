package app.text.edit

/** How a field shows its text: the text that is shown for the text typed. */
fun interface VisualTransformation {
    fun filter(text: String): String
}
