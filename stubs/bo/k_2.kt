// Stand-in for a callback bound to an interactor.
package bo

data class k_2(@JvmField val a: Any?, @JvmField val kind: Int)
