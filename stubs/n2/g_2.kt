// Stand-in for Compose's focus properties: b sets whether it can take focus.
package n2

class g_2 {
    @JvmField var canFocus = true

    fun b(value: Boolean) { canFocus = value }
}
