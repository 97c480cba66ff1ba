// Stand-in for the theme's typography and colour locals (l the body style, a the text colour).
package xm

class d_2(@JvmField val a: Any?, @JvmField val l: l3.c0_2 = l3.c0_2.a(a))

class b_2(@JvmField val a: Long)

object k_2 {
    @JvmField val d = z1.o3_2(d_2("body"))
    @JvmField val e = z1.o3_2(b_2(0xFF30313DL))
}
