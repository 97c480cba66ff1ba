package app.ext

import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import scopes.LifecycleScopes

/** Small extensions that the case lambdas call in their static form. */
object Extensions {
    /** The coroutine scope tied to [owner]'s lifecycle. */
    @JvmStatic
    fun lifecycleScopeOf(owner: Any): CoroutineScope = LifecycleScopes.scopeOf(owner)

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
