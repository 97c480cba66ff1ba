package app.payment.ui

import androidx.compose.runtime.Composer

/** BackHandler: hands whether it is enabled and its back action to the composer. */
object f0_2 {
    fun a(enabled: Boolean, onBack: Any?, c: Composer, changed: Int, default: Int) = c.record("BackHandler", enabled, onBack, changed, default)
}
