// Stand-in for a form's default address repository.
package up

object b_2 {
    @JvmField val a = Any()
}
