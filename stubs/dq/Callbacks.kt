// Stand-in for a clickable element and an optional callback holder.
package dq

import bq.ClickSource

class ClickableElement(private val onClick: () -> Unit) : ClickSource {
    override fun f() = onClick
}

class OptionalCallback(@JvmField val b: (() -> Unit)?)
