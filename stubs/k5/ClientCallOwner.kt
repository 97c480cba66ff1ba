// Stand-in for a client call's owner: h collects its failures, j lazily holds its resource.
package k5

class ClientCallOwner(@JvmField val j: s_2) {
    @JvmField val h = t_2()
}

class ClientFailure(@JvmField val a: Throwable)

class s_2(private val lazy: Lazy<Any?>) {
    val value get() = lazy.value
    fun b() = lazy.isInitialized()
}

class t_2 {
    @JvmField val failures = ArrayList<ClientFailure>()

    fun o(failure: ClientFailure) { failures.add(failure) }
}
