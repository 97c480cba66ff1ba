// Stand-in for Compose's Placeable: where it was placed.
package c3

class x0_2 {
    @JvmField var position: Long? = null
}
