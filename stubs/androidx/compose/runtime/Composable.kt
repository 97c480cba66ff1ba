// Stand-in for Compose's composable marker, effects, flag helpers, remember and composition locals: composables called without a composer record into currentComposer.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** Applies node changes to a tree of nodes. */
interface Applier<N>

/** Updates the node that a composable made. */
class SkippableUpdater(val composer: Composer)

/** The composer that composables without a composer parameter record into. */
var currentComposer = Composer()

/** The stand-in keeps the changed flags as they are. */
fun updateChangedFlags(flags: Int): Int = flags

operator fun <T> State<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

fun LaunchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) = currentComposer.record("LaunchedEffect", key, block)

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(key: Any? = Unit, calc: () -> T): T {
    val changed = currentComposer.changed(key)
    val value = currentComposer.rememberedValue()
    if (!changed && value !== Composer.Empty) return value as T
    return calc().also { currentComposer.updateRememberedValue(it) }
}

inline fun <T> remember(key1: Any?, key2: Any?, calc: () -> T): T = remember(key1 to key2, calc)

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

@Suppress("UNCHECKED_CAST")
open class CompositionLocal<T>(private val default: () -> T) {
    val provided = ArrayList<Any?>()
    val current: T get() = if (provided.isEmpty()) default() else provided.last() as T

    infix fun provides(value: T) = ProvidedValue(this, value)
}

fun <T> staticCompositionLocalOf(default: () -> T) = CompositionLocal(default)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    values.forEach { it.local.provided.add(it.value) }
    try { content() } finally { values.forEach { it.local.provided.removeLast() } }
}
