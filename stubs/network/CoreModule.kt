// Stand-ins for the networking DI module and its factory of three.
package network

class CoreModule(@JvmField val id: Int)

class TernaryFactory(val a: Any?, val b: Any?, val c: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 2) analytics.EventTracker(a, b, c) else TODO("kind $kind")
}
