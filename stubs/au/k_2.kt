// Stand-in for Kotlin reflection's descriptor utilities: locality, default equivalence and the override check.
package au

import ys.b_2 as Callable

object d_2 {
    /** A declaration is local when a callable holds it. */
    fun o(declaration: ys.l_2): Boolean {
        var owner = declaration.i_3()
        while (owner !is ys.f0_2) {
            if (owner is Callable) return true
            owner = owner.i_3()
        }
        return false
    }
}

object b_2 {
    val a: (ys.l_2, ys.l_2) -> Boolean = { first, second -> first == second }
}

/** Whether one callable may override another: 1 when overridable, 2 when the names differ. */
class k_2(private val axioms: x.z1_2) {
    fun m(superDescriptor: Callable, subDescriptor: Callable, subClass: Any?, checkReturnType: Boolean) =
        Result(if (superDescriptor.getName() == subDescriptor.getName()) 1 else 2)

    class Result(private val result: Int) {
        fun c() = result
    }
}
