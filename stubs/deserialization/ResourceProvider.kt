// Stand-in for the library's provider of an empty string array.
package deserialization

interface ResourceProvider {
    fun getEmptyStringArray(): Array<String>
}
