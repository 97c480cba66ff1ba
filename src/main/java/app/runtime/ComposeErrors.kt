// Compose's invalid-applier failure under the readable name that the sheet code uses.
package app.runtime

object ComposeErrors {
    fun invalidApplier(): Nothing = oj.f_2.B0()
}
