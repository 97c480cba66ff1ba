// Stand-in for Compose's interaction sources: the mutable one keeps what was emitted to it.
package l1

interface l_2

open class m_2 : l_2 {
    @JvmField val a = ArrayList<Any?>()

    fun b(interaction: Any?): Boolean = a.add(interaction)

    /** The cancel of a press that had not ended. */
    data class Cancel(val press: Any?)
}
