// Stand-in for the reflection library's primitive kinds and kotlin.reflect names.
package builtins

import names.QualifiedName

enum class PrimitiveKind(val typeName: String) {
    BOOLEAN("Boolean"), CHAR("Char"), BYTE("Byte"), SHORT("Short"), INT("Int"), FLOAT("Float"), LONG("Long"), DOUBLE("Double")
}

object ReflectNames {
    @JvmField
    val reflectPackage = QualifiedName("kotlin.reflect")
}

/** The reflection classes by the property names that look them up. */
object ReflectionTypeTable {
    class Property(val name: String)

    @JvmField
    val PROPERTIES = arrayOf(Property("kClass"))
}
