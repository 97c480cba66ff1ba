// Stand-in for the Kotlin runtime's ranges under their obfuscated names.
package ps

typealias d_2<T> = ClosedFloatingPointRange<T>
typealias g_2 = IntRange
