// Stand-in for a form's default address repository.
package up

object DefaultAddressRepository {
    @JvmField val a = Any()
}
