// Stand-in for the navigation library's NavType.
package d6

open class h0_2
