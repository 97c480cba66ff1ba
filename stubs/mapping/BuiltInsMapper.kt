// Stand-in for the Kotlin metadata reader's Java-to-Kotlin class map.
package mapping

import names.ClassName
import names.UnsafeClassName

object BuiltInsMapper {
    private val collections = listOf("Iterable", "Collection", "List", "Set", "Map", "Map.Entry", "ListIterator", "Iterator")

    @JvmField
    val readOnlyToMutable: Map<UnsafeClassName, ClassName> = collections.associate {
        val mutable = if (it == "Map.Entry") "MutableMap.MutableEntry" else "Mutable$it"
        UnsafeClassName("kotlin.collections.$it") to ClassName("kotlin.collections.$mutable")
    }

    /**
     * This map covers only nine classes. Kotlin's own Java-to-Kotlin map also covers
     * java.util.Iterator, java.lang.CharSequence, boxed primitives and more, which give null here.
     */
    private val javaToKotlin: Map<String, String> = mapOf(
        "java.lang.Object" to "kotlin.Any", "java.lang.String" to "kotlin.String", "java.lang.Throwable" to "kotlin.Throwable",
        "java.lang.Number" to "kotlin.Number", "java.lang.Iterable" to "kotlin.collections.Iterable",
        "java.util.Collection" to "kotlin.collections.Collection", "java.util.List" to "kotlin.collections.List",
        "java.util.Set" to "kotlin.collections.Set", "java.util.Map" to "kotlin.collections.Map",
    )

    @JvmStatic
    fun mapJavaToKotlin(name: ClassName): UnsafeClassName? = javaToKotlin[name.fqName]?.let { UnsafeClassName(it) }
}
