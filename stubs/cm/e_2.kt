// Stand-in for a bank-link pane's content (e_2, drawn by a) and its header item (a_2.a): each records itself on the composer.
package cm

import androidx.compose.runtime.Composer

class e_2 {
    fun a(c: Composer) = c.record("cm.e_2", this)
}

object a_2 {
    @JvmField val a: (Any?, Any?, Any?) -> Any? = { _, c, _ -> (c as Composer).record("cm.a_2.a") }
}
