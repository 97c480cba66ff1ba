// Stand-in for the bank-link sheet's callbacks: c_2 of its view model, d_2 its sheet content; both passed on as blocks.
package um

class c_2(@JvmField val a: Any?, @JvmField val kind: Int)

class d_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int)
