// Stand-in for the metadata string table that proto name indexes point into.
package nametables

class NameTable(private val strings: List<String>) {
    fun getString(index: Int) = strings[index]
}
