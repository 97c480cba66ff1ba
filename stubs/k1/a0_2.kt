// Stand-in for a Compose lazy-layout measure policy: hands the call on to the given policy.
package k1

class a0_2(@JvmField val kind: Int, @JvmField val a: o1.r_2, @JvmField val b: Function2<*, *, *>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (b as Function2<Any?, Any?, Any?>)(p1, p2)
}
