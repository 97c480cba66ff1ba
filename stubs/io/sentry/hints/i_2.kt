// Stand-in for Compose's text-input edit step (obfuscated): applies the commands, updates the session, reports the value.
package io.sentry.hints

import textinput.EditProcessor
import textinput.InputSession

object i_2 {
    @JvmStatic
    fun v(commands: List<*>, processor: EditProcessor, onValueChange: (Any?) -> Any?, session: InputSession?) {
        val value = processor.apply(commands)
        session?.updateState(null, value)
        onValueChange(value)
    }
}
