// Stand-in for the navigation library's NavType.
package androidx.navigation

open class NavType
