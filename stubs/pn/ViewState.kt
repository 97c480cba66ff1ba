// Stand-in for a view's state: its current value and whether it is enabled.
package pn

class ViewState(@JvmField val isEnabled: Boolean, @JvmField val value: Any?) {
    fun currentValue() = value
}
