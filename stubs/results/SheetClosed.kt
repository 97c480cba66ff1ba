// Stand-in for the bank-link sheet's closed result.
package results

object SheetClosed
