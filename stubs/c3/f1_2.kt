// Stand-in for Compose's SubcomposeLayoutState: holds its reuse policy.
package c3

class f1_2(@JvmField val a: o1.t_2)
