// Stand-in for Compose's runtime under its obfuscated names: the composer, its applier, states and composition locals.
package z1

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext

typealias j_2 = Composer
typealias g1_2 = MutableState<Any?>
typealias n3_2 = State<Any?>
typealias o0_2 = State<Any?>

class d_2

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
    fun l(local: o3_2) = local.a
    fun o(): Any = emptyMap<Any, Any>()
    fun e0() {}
    fun n(factory: () -> MutableMap<String, Any?>) { nodes.add(factory()) }
    fun o0() {}

    // The same members under the readable names of app.composition.UiComposerImpl.
    val applier get() = a
    val inserting get() = M
    val compoundKeyHash get() = N
    fun isSkipping() = B()
    fun startGroup(key: Int) = b0(key)
    fun endGroup(node: Boolean) = t(node)
    fun currentLocals() = o()
    fun startNode() = e0()
    fun createNode(factory: () -> MutableMap<String, Any?>) = n(factory)
    fun useNode() = o0()
}

class j0_2(context: CoroutineContext) {
    @JvmField val a = kotlinx.coroutines.CoroutineScope(context)
}

class o3_2(@JvmField val a: Any?)

class q2_2(@JvmField val a: Composer)
