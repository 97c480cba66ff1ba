// Stand-in for Kotlin reflection's descriptors: declarations with their owner, classifiers, callables and type parameters.
package ys

import kotlin.reflect.KClass

/** A declaration and the one that holds it; a package fragment holds itself. */
interface l_2 {
    fun i_3(): l_2
}

/** A classifier, told apart by its type constructor. */
interface i_2 : l_2 {
    fun f(): Any?
}

/** A class, made from a Kotlin class, inside its package. */
class g_2(@JvmField val kClass: KClass<*>) : i_2 {
    override fun f() = kClass
    override fun i_3(): l_2 = bt.i0_2(kClass.java.packageName)
}

interface f0_2 : l_2

interface t0_2

/** A callable: its name and the declaration it was made from. */
interface b_2 : l_2 {
    fun getName(): String
    fun e(): t0_2?
}

/** A callable that may be marked expected. */
interface y_2 {
    fun E(): Boolean
}

enum class c_2 { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }

/** A class member: its kind, what it overrides, and its original. */
interface d_2 : b_2 {
    fun l(): c_2
    fun j(): Collection<d_2>
    fun a(): d_2
}

/** A type parameter at an index of its owner. */
class x0_2(private val owner: l_2, @JvmField val index: Int) : l_2 {
    override fun i_3() = owner
}
