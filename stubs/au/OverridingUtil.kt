// Stand-in for Kotlin reflection's descriptor utilities: locality, default equivalence and the override check.
package au

import x.TypeEqualityAxioms
import ys.DeclarationDescriptor
import ys.PackageFragmentDescriptor
import ys.CallableDescriptor as Callable

object DescriptorUtils {
    /** A declaration is local when a callable holds it. */
    fun isLocal(declaration: DeclarationDescriptor): Boolean {
        var owner = declaration.getContainingDeclaration()
        while (owner !is PackageFragmentDescriptor) {
            if (owner is Callable) return true
            owner = owner.getContainingDeclaration()
        }
        return false
    }
}

object DescriptorEquivalenceForOverrides {
    val areEquivalent: (DeclarationDescriptor, DeclarationDescriptor) -> Boolean = { first, second -> first == second }
}

/** Whether one callable may override another: 1 when overridable, 2 when the names differ. */
class OverridingUtil(private val axioms: TypeEqualityAxioms) {
    fun isOverridableBy(superDescriptor: Callable, subDescriptor: Callable, subClass: Any?, checkReturnType: Boolean) =
        Result(if (superDescriptor.getName() == subDescriptor.getName()) 1 else 2)

    class Result(private val result: Int) {
        fun c() = result
    }
}
