// Stand-in for the DI framework's factory of four: kind 5 builds the link repository.
package wiring

class QuaternaryFactory(val a: Any?, val b: Any?, val c: Any?, val d: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 5) repository.LinkRepository(a, b, c, d) else TODO("kind $kind")
}
