// Stand-in for the address element's sheet layout composable: records what it is given.
package aq

object AddressSheetLayout {
    fun a(a: Any?, b: Any?, d: Any?, content: Any?, c: androidx.compose.runtime.Composer, changed: Int, default: Int) = c.record("AddressSheetLayout.a", content)
}
