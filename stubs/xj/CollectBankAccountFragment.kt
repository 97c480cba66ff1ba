// Stand-in for the JS module's bank account collection fragment: its promise (j1), intent kind (h1) and the host that holds it (d1).
package xj

class CollectBankAccountFragment(@JvmField val h1: Boolean) {
    @JvmField val j1 = p_2()
    @JvmField val d1 = mutableListOf<Any?>()
}

class p_2 {
    @JvmField val results = ArrayList<Any?>()

    fun a(value: Any?) { results.add(value) }
}
