// Stand-in for the Kotlin metadata reader's JVM type extensions.
package protoext

enum class TypeFlag { isRaw }
