// The wallet-pay sheet's sections: composables that hand what they are given to the Compose stand-in.
package app.support

import androidx.compose.runtime.Composer

object ComposeHelpersKt {
    fun formSection(state: Any?, onDone: Any?, onRetry: Any?, modifier: Any?, composer: Composer, changed: Int, default: Int) =
        composer.record("formSection", state, onDone, onRetry, modifier)

    fun optionsSection(state: Any?, onDone: Any?, flag: Boolean, composer: Composer, changed: Int) =
        composer.record("optionsSection", state, onDone, flag)

    fun messageSection(state: Any?, modifier: Any?, composer: Composer, changed: Int, default: Int) =
        composer.record("messageSection", state, modifier)
}
