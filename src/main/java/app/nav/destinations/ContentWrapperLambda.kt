package app.nav.destinations

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.compose.SaveableStateProvider

/** Two composable lambdas sharing one class; [kind] selects the body. */
class ContentWrapperLambda(
    @JvmField val saveableState: SaveableStateHolder,
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderWrapped(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * The changed parameter shadows the field; this.changed is the constructor value.
     */
    fun renderWrapped(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }

                // The flags are computed from the stored value as ((changed shr 3) and 112) or 8.
                // For example, changed = 128 gives 16, then 16, then 24.
                SaveableStateProvider(saveableState, content, composer, this.changed shr 3 and 112 or 8)
            }
            else -> {
                // This kind has no skip test and ignores the passed changed. It uses the stored
                // value with bit 1 set, run through updateChangedFlags.
                SaveableStateProvider(saveableState, content, composer, updateChangedFlags(this.changed or 1))
            }
        }
    }
}
