// Stand-in for Compose's effects and derived states as compiled code calls them, with the composer passed in: a DisposableEffect runs at once, the others record what they are given.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun LaunchedEffect(key: Any?, block: Any?, c: Composer) = c.record("LaunchedEffect", key, block)

fun DisposableEffect(key: Any?, effect: Function1<DisposableEffectScope, Any?>, c: Composer) = c.record("DisposableEffect", key, effect(DisposableEffectScope()))

/** The context that effects launched in this composition run in. */
fun applyCoroutineContext(c: Any?): CoroutineContext = EmptyCoroutineContext

/** A remembered state that every call updates to [value]. */
fun rememberUpdatedState(value: Any?, c: ComposerImpl): State<Any?> {
    var state = c.rememberedValue()
    if (state === Composer.Empty) { state = mutableStateOf(value); c.updateRememberedValue(state) }
    return (state as MutableState<Any?>).also { it.value = value }
}

/** A state whose value is computed anew on each read. */
fun derivedStateOf(calc: () -> Any?) = object : State<Any?> {
    override fun getValue() = calc()
}

fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<Any?>, c: Composer) = mutableStateOf(flow.value)

fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
