// Stand-in for a click handler that hands its argument on.
package sl

class l_2(@JvmField val a: (Any?) -> Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?) = a(p)
}
