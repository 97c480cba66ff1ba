package app.lambda

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.nav.destinations.DialogNavigator
import androidx.navigation.NavBackStackEntry
import i2.SnapshotStateList

/** A shown dialog's effect: the entry joins the dialogs while it shows; on dispose its transition completes and it leaves them. */
class DialogEffect(@JvmField val dialogs: SnapshotStateList, @JvmField val entry: NavBackStackEntry, @JvmField val navigator: DialogNavigator, @JvmField val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        dialogs.add(entry)
        return object : DisposableEffectResult {
            override fun dispose() {
                navigator.b().c(entry)
                dialogs.remove(entry)
            }
        }
    }
}
