// Stand-in for Compose's interaction sources: the mutable one keeps what was emitted to it.
package androidx.compose.foundation.interaction

interface InteractionSource

open class MutableInteractionSource : InteractionSource {
    @JvmField val a = ArrayList<Any?>()

    fun b(interaction: Any?): Boolean = a.add(interaction)

    /** The cancel of a press that had not ended. */
    data class Cancel(val press: Any?)
}
