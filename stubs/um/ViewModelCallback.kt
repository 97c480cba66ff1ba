// Stand-in for the bank-link sheet's callbacks: ViewModelCallback of its view model, SheetContentCallback its sheet content; both passed on as blocks.
package um

class ViewModelCallback(@JvmField val a: Any?, @JvmField val kind: Int)

class SheetContentCallback(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int)
