// Stand-in for the theme's composition locals (d the typography, e a theme value b_2) and typography.
package xm

class d_2(@JvmField val a: Any?)

class b_2

object k_2 {
    @JvmField val d = z1.o3_2(d_2("body"))
    @JvmField val e = z1.o3_2(b_2())
}
