// Stand-in for the theme's typography local and typography.
package xm

class d_2(@JvmField val a: Any?)

object k_2 {
    @JvmField val d = z1.o3_2(d_2("body"))
}
