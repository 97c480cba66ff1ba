/*
 * Holds a search field's text, starting empty, and a trailing-icon flow; ClearTextAction resets
 * that text to an empty string when invoked.
 */
package app.search

import kotlinx.coroutines.flow.MutableStateFlow

class SearchFieldConfig {
    val trailingIcon = MutableStateFlow<Any?>(null)
}

class SearchFieldController {
    val config = SearchFieldConfig()
    val text = MutableStateFlow("")
}

/** Clears the controller's text. */
class ClearTextAction(val controller: SearchFieldController, val kind: Int) : () -> Unit {
    override fun invoke() { controller.text.value = "" }
}
