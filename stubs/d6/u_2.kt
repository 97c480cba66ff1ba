// Stand-in for the navigation library's deep link (path names b, query parameters f, argument names i) and its query parameter (names b), and an argument builder (a).
package d6

class u_2(@JvmField val b: List<String>, @JvmField val f: Lazy<Map<String, r_2>>, @JvmField val i: Lazy<List<String>>)

class r_2(@JvmField val b: List<String>)

class s0_2 {
    @JvmField var a: Any? = null
}
