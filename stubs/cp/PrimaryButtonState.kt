// Stand-in for the payments SDK's primary button state: label, click handler, enabled, and the lock icon (d).
package cp

data class PrimaryButtonState(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean, @JvmField val d: Boolean)
