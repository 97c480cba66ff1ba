// Stand-in for the JS bridge's error maps; j and k composables that record what they are given.
package co

import androidx.compose.ui.Modifier
import ka.WritableMap

object BridgeErrors {
    fun j(content: Any?, c: androidx.compose.runtime.Composer, changed: Int) = c.record("BridgeErrors.j", content, changed)

    fun H(code: String, message: String?) = WritableMap().apply { put("error", WritableMap().apply { put("code", code); put("message", message) }) }

    fun K(error: Throwable) = H("Failed", error.message)

    fun k(modifier: Modifier, strokeWidth: Int, brush: androidx.compose.ui.graphics.Brush) =
        androidx.compose.runtime.currentComposer.record("indicator", modifier, strokeWidth, brush)
}
