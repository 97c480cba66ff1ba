// Stand-in for a header: its optional title and body.
package wl

class b_2(@JvmField val a: Content) {
    class Content(@JvmField val b: Any?, @JvmField val c: Any?)
}
