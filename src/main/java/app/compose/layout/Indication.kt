package app.compose.layout

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** An indication: gives the instance that draws the states of one interaction source. */
interface Indication {
    fun a(source: InteractionSource, composer: ComposerImpl): Any?
}

/** The indication used when none is given; one instance per source. */
object DefaultIndication : Indication {
    @JvmField val a: Indication = this

    data class Instance(val source: InteractionSource)

    override fun a(source: InteractionSource, composer: ComposerImpl): Any? = Instance(source)
}

/** The modifier that draws an indication instance. */
data class IndicationModifier(@JvmField val a: Any?) : Modifier

/** Kind 12: when the effect leaves, a press still held in [state] is cancelled on [source] and cleared. */
class CancelPressEffect(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>, @JvmField val source: MutableInteractionSource) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            val press = state.value ?: return
            source.b(MutableInteractionSource.Cancel(press))
            state.value = null
        }
    }
}


/** The content handed on with a link status. */
open class LinkContent
