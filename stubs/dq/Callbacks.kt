// Stand-in for a clickable element and an optional callback holder.
package dq

class k_2(private val onClick: () -> Unit) : bq.c_2 {
    override fun f() = onClick
}

class f_2(@JvmField val b: (() -> Unit)?)
