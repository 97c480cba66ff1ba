// Stand-in for Compose's Composer: a slot list of remembered values and a record of the composable calls handed to it.
package androidx.compose.runtime

/** Also a Consumer of a call, so that stubs under kotlin.*, which Robolectric loads outside its sandbox, can record through a JDK type. */
open class Composer : java.util.function.Consumer<Any?> {
    companion object {
        @JvmField val Empty = Any()
    }

    @JvmField val slots = ArrayList<Any?>()
    @JvmField val calls = ArrayList<List<Any?>>()
    private var slot = 0
    var skipping = false

    /** Starts a new pass over the same slots, as a recomposition does. */
    fun recompose() { slot = 0 }

    fun record(vararg args: Any?) { calls.add(args.toList()) }

    override fun accept(call: Any?) { calls.add(call as List<Any?>) }

    fun rememberedValue(): Any? {
        if (slot == slots.size) slots.add(Empty)
        return slots[slot++]
    }

    fun updateRememberedValue(value: Any?) { slots[slot - 1] = value }

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        updateRememberedValue(value)
        return old != value
    }

    /** The node tree's applier, whether nodes are being inserted, the group's key hash and locals; the obfuscated composer keeps them. */
    open val applier: Any? get() = null
    open val inserting get() = false
    open val compoundKeyHash get() = 0
    open val currentCompositionLocalMap: Any get() = emptyMap<Any, Any>()
    open fun startReusableNode() {}
    open fun createNode(factory: () -> MutableMap<String, Any?>) {}
    open fun useNode() {}
    open fun endNode() {}

    fun startReplaceableGroup(key: Int) {}
    fun endReplaceableGroup() {}
    fun skipToGroupEnd() {}
}
