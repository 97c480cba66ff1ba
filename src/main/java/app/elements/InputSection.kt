package app.elements

import kotlinx.coroutines.flow.MutableStateFlow

/** A trailing icon that clears the field. */
data class ClearIcon(val icon: Int, val visible: Boolean, val onClick: () -> Unit, val flags: Int)

/** The prefix that a formatted value starts with. */
class InputFormat(private val prefix: String) {
    fun prefix() = prefix
}

/** A text field: onValueChange takes its new text. */
class InputField {
    val value = MutableStateFlow<String?>(null)

    fun onValueChange(text: String?) { value.value = text }
}

class InputController(val rawValue: MutableStateFlow<Any?>, val format: MutableStateFlow<Any?>, val fallbackField: InputField?)

class InputSection(val controller: InputController?)
