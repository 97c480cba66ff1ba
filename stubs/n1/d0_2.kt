// Stand-in for Compose text-selection parts: the target and its view, configs, and the state built from them.
package n1

class d0_2(@JvmField val a: View) {
    class View(@JvmField val e: Any?)
}

open class d_2

class j_2(@JvmField val a: Function1<Any?, Any?>?)

data class p_2(val target: d0_2, val viewConfig: j_2, val config: d_2, val data: o1.n0_2)

open class n_2
