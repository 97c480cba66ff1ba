// Stand-in for Compose's composable marker, effects and flag helpers: composables called without a composer record into currentComposer.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composer that composables without a composer parameter record into. */
var currentComposer = Composer()

/** The stand-in keeps the changed flags as they are. */
fun updateChangedFlags(flags: Int): Int = flags

operator fun <T> State<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

fun LaunchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) = currentComposer.record("LaunchedEffect", key, block)
