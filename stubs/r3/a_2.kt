// Stand-in for Compose's text input: the service (s_2), the platform input (u_2), the view's adapter (g0_2), its session (d0_2) and the pair of both (a_2).
package r3

class s_2
class u_2
class g0_2(@JvmField val a: androidx.compose.ui.platform.AndroidComposeView, @JvmField val b: u_2)
class d0_2(@JvmField val a: g0_2)
class a_2(@JvmField val a: d0_2, @JvmField val b: g0_2)
