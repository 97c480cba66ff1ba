// Stand-in for the navigation library's argument builder, whose builder `a` holds the type `c`.
package androidx.navigation

class g_2 {
    @JvmField val a = Builder()
    class Builder { @JvmField var c: NavType? = null }
}
