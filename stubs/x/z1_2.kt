// Stand-in for Kotlin reflection's type-equality axioms for two callables.
package x

class z1_2(val first: ys.b_2, val second: ys.b_2, val allowSameOwner: Boolean)
