// Stand-in for the reflection library's type projections: a variance and a type, or the star.
package projections

enum class VarianceKind { INVARIANT, IN, OUT }

data class Projection(val variance: VarianceKind?, val type: reflection.TypeRef?) {
    companion object {
        @JvmField
        val STAR = Projection(null, null)
    }
}
