// Stand-in for composable content values, passed on as values; nl.d_2 is a sheet's content.
package nl

object j0_2 {
    @JvmField val a = Any()
}

class d_2(@JvmField val activity: Any?, @JvmField val state: Any?, @JvmField val navController: Any?, @JvmField val graph: Any?, @JvmField val kind: Int)
