// Stand-in for a holder of a nested value.
package qo

class k_2(@JvmField val c: Any?)

class NestedHolder(@JvmField val a: k_2)
