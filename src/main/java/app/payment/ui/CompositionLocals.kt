package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ComposerImpl

/** Compose's CompositionLocalProvider: [content] reads the given values from their locals; the earlier values come back after it. */
object CompositionLocals {
    fun CompositionLocalProvider(values: Array<ProvidedValue<*>>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        val provided = (composer as ComposerImpl).provided
        val before = HashMap(provided)
        values.forEach { provided[it.local as ProvidableCompositionLocal] = it.value }
        content(composer, (changed shr 3) and 0xE)
        provided.clear()
        provided.putAll(before)
    }

    /** BackHandler: hands whether it is enabled and its back action to the composer. */
    fun BackHandler(enabled: Boolean, onBack: Any?, c: Composer, changed: Int, default: Int) = c.record("BackHandler", enabled, onBack, changed, default)
}
