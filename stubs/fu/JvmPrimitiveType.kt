// Stand-in for Kotlin reflection's JVM primitive types and their descriptors.
package fu

enum class JvmPrimitiveType(private val descriptor: String) {
    BOOLEAN("Z"), CHAR("C"), BYTE("B"), SHORT("S"), INT("I"), FLOAT("F"), LONG("J"), DOUBLE("D");

    fun getDesc() = descriptor
}
