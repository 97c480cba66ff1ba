// Stand-in for the Kotlin metadata reader's class name.
package names

data class ClassName(val fqName: String)
