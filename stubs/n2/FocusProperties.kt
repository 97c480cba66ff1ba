// Stand-in for Compose's focus properties: b sets whether it can take focus.
package n2

class FocusProperties {
    @JvmField var canFocus = true

    fun b(value: Boolean) { canFocus = value }
}
