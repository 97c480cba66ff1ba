// Stand-in for the Kotlin runtime's function types under their obfuscated names; p_2 resolves a typeface.
package js

typealias a_2<R> = () -> R
typealias k_2<A, R> = (A) -> R
typealias n_2<A, B, R> = (A, B) -> R
typealias o_2<A, B, C, R> = (A, B, C) -> R
typealias r_2 = (Any?, Any?, Any?, Any?, Any?) -> Any?
typealias s_2 = (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?

interface p_2 {
    fun F(family: Any?, weight: Any?, style: Any?, synthesis: Any?): Any?
}
