// Stand-in for the payment sheet's mapping of a stored selection to its selection state.
package mapping

import selection.SelectionState
import selection.StoredSelection

fun toSelectionState(stored: StoredSelection) = SelectionState(stored.id)
