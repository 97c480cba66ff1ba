// Stand-in for the Kotlin metadata reader's unchecked qualified name.
package names

data class UnsafeClassName(val fqName: String) {
    fun asClassName() = ClassName(fqName)
}
