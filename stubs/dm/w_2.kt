// Stand-in for navigation values passed on as types.
package dm

open class w_2

object s0_2 {
    @JvmField val C0 = Any()
}
