// Stand-in for Compose's runtime under its obfuscated names: the composer, its applier, states and composition locals.
package z1

import android.content.Context
import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext

class d_2 : androidx.compose.runtime.Applier<Any?>

open class z_2 : Composer() {
    @JvmField var a: Any? = d_2()
    @JvmField var M = true
    @JvmField var N = 0
    @JvmField var context: Context? = null
    @JvmField val nodes = ArrayList<MutableMap<String, Any?>>()

    fun b0(key: Int) = startReplaceableGroup(key)
    fun t(node: Boolean) = endReplaceableGroup()
    fun f(value: Any?) = changed(value)
    fun E() = rememberedValue()
    fun m0(value: Any?) = updateRememberedValue(value)
    fun B() = skipping
    fun V() = skipToGroupEnd()
    fun c(value: Float) = changed(value)
    fun e(value: Long) = changed(value)
    fun h(value: Any?) = changed(value)
    /** Values that providers set, by their composition local; a local not set reads its default. */
    @JvmField val provided = HashMap<o3_2, Any?>()
    fun l(local: o3_2) = if (local in provided) provided[local] else local.a
    fun o(): Map<Any, Any> = emptyMap()
    fun e0() {}
    fun n(factory: () -> MutableMap<String, Any?>) { nodes.add(factory()) }
    fun o0() {}
    // The same members under the readable names of app.composition.UiComposerImpl and of Composer.
    override val applier get() = a
    override val inserting get() = M
    override val compoundKeyHash get() = N
    override val currentCompositionLocalMap get() = o()
    override fun startReusableNode() = e0()
    fun isSkipping() = B()
    fun startGroup(key: Int) = b0(key)
    fun endGroup(node: Boolean) = t(node)
    fun currentLocals() = o()
    fun startNode() = e0()
    override fun createNode(factory: () -> MutableMap<String, Any?>) = n(factory)
    override fun useNode() = o0()
}

class j0_2(context: CoroutineContext) {
    @JvmField val a = kotlinx.coroutines.CoroutineScope(context)
}

class o3_2(@JvmField val a: Any?) {
    fun b(value: Any?) = w1(this, value)
}

/** A value provided for a composition local. */
class w1(@JvmField val a: o3_2, @JvmField val b: Any?)

class q2_2(@JvmField val a: Composer)
