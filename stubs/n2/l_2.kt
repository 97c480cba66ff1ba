// Stand-in for Compose's keyboard controller (l_2.a hides it) and focus manager (e_2.a clears focus); each counts its calls.
package n2

open class l_2 {
    @JvmField var calls = 0
    fun a() { calls++ }
}

open class e_2 {
    @JvmField var cleared = 0
    fun a(force: Boolean) { cleared++ }
}
