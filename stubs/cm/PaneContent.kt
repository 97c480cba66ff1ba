// Stand-in for a bank-link pane's content (PaneContent, drawn by a) and its header item (PaneHeader.a): each records itself on the composer.
package cm

import androidx.compose.runtime.Composer

class PaneContent {
    fun a(c: Composer) = c.record("PaneContent", this)
}

object PaneHeader {
    @JvmField val a: (Any?, Any?, Any?) -> Any? = { _, c, _ -> (c as Composer).record("PaneHeader.a") }
}
