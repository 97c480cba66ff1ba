// Stand-in for the reflection library's Java to Kotlin class map.
package classmap

import descriptors.BuiltIns
import descriptors.ClassDesc
import mappings.CollectionMappings
import names.QualifiedName

class ClassMapper private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ClassMapper()

        private val javaToKotlin = mapOf(
            "java.lang.Object" to "kotlin.Any", "java.lang.String" to "kotlin.String", "java.lang.Comparable" to "kotlin.Comparable",
            "java.lang.Integer" to "kotlin.Int", "java.lang.Long" to "kotlin.Long", "java.lang.Boolean" to "kotlin.Boolean",
            "java.lang.Iterable" to "kotlin.collections.Iterable", "java.util.Collection" to "kotlin.collections.Collection",
            "java.util.List" to "kotlin.collections.List", "java.util.Set" to "kotlin.collections.Set", "java.util.Map" to "kotlin.collections.Map"
        )

        /**
         * The mapper argument goes unread and only the eleven listed names map; Kotlin also maps
         * wrappers such as java.lang.Double, which give null here.
         */
        @JvmStatic
        fun mapJavaToKotlin(mapper: ClassMapper, fqName: QualifiedName, builtIns: BuiltIns): ClassDesc? =
            javaToKotlin[fqName.text]?.let { builtIns.classOrNull(QualifiedName(it)) }

        @JvmStatic
        fun convertToMutable(descriptor: ClassDesc): ClassDesc {
            val mutable = CollectionMappings.readOnlyToMutable[descriptor.fqName]
                ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
            return descriptor.builtIns!!.classByName(mutable)
        }
    }
}
