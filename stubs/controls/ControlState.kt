// Stand-in for a control's state: whether it is enabled.
package controls

class ControlState(@JvmField val enabled: Boolean)
