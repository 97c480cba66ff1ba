// Stand-in for Kotlin reflection's type-equality axioms for two callables.
package x

import ys.CallableDescriptor

class TypeEqualityAxioms(val first: CallableDescriptor, val second: CallableDescriptor, val allowSameOwner: Boolean)
