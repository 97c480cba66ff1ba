// Stand-in for Kotlin reflection's error reporter and neighbour lookup.
package ku

import bt.Named
import ys.CallableMemberDescriptor

interface ErrorReporter {
    fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor)
    fun reportIncompleteHierarchy(descriptor: Named, unresolved: ArrayList<String>)
}

interface Neighbors {
    fun getNeighbors(o: Any?): Iterable<*>
}
