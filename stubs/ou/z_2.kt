// Stand-in for a Kotlin-reflection type whose base type gives its classifier.
package ou

class z_2(private val classifier: Any?) {
    fun A0() = this
    fun i() = classifier
}
