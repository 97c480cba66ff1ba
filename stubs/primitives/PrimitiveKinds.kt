// Stand-in for the reflection library's JVM primitive table.
package primitives

import builtins.PrimitiveKind

enum class PrimitiveKinds {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE, VOID;

    fun primitive() = if (this == VOID) null else PrimitiveKind.valueOf(name)

    companion object {
        @JvmStatic
        fun byName(javaName: String) = valueOf(javaName.uppercase())
    }
}
