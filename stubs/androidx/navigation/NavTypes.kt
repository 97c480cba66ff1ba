// Stand-in for the navigation library's built-in NavTypes.
package androidx.navigation

object NavTypes {
    @JvmField val j = NavType()
}
