// Stand-in for the reflection library's read-only to mutable collection table.
package mappings

import names.QualifiedName

object CollectionMappings {
    @JvmField
    val readOnlyToMutable = HashMap<QualifiedName, QualifiedName>().apply {
        for (name in listOf("Iterable", "Collection", "List", "Set", "Map")) {
            put(QualifiedName("kotlin.collections.$name"), QualifiedName("kotlin.collections.Mutable$name"))
        }
    }
}
