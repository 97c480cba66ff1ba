// Stand-in for Compose's lazy-layout slot reuse policy: holds its factory.
package o1

class t_2(@JvmField val a: r_2)
