// Stand-in for the bank-link sheet's result.
package sheet

sealed class SheetResult

object SheetCanceled : SheetResult()

class SheetCompleted(val value: Any?) : SheetResult()
