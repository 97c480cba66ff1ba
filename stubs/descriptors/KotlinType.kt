// Stand-in for the Kotlin metadata reader's type: a class type named by its qualified name.
package descriptors

data class KotlinType(val fqName: String)
