// Stand-in for the navigation library's deep link (path names b, query parameters f, argument names i) and its query parameter (names b), and an argument builder (a).
package androidx.navigation

class NavDeepLink(@JvmField val b: List<String>, @JvmField val f: Lazy<Map<String, NavQueryParameter>>, @JvmField val i: Lazy<List<String>>)

class NavQueryParameter(@JvmField val b: List<String>)

class NavArgumentBuilder {
    @JvmField var a: Any? = null
}
