// Stand-in for the collection helper that gives a list's first element or null.
package collectionutil

object ListHelpers {
    fun elementOrNull(list: List<*>) = list.firstOrNull()
}
