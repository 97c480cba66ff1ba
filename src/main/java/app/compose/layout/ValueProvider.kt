package app.compose.layout

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import j1.FlingCheck
import kotlin.jvm.internal.Lambda
import n1.ViewConfig
import u1.MagnifierAnimation

class ValueProvider(
    val source: State<*>,
    val kind: Int
) : Lambda<Any?>(0),
    Function0<Any?> {

    /**
     * Kinds 0 and 6 read the packed Long straight from the state. Other kinds read MagnifierAnimation.MagnifierSpringSpec first
     * and then return the same packed value.
     */
    fun getPackedValue(): Long {
        if (kind == 0 || kind == 6) {
            return (source.value as Offset).packedValue
        }
        // Result unused
        MagnifierAnimation.MagnifierSpringSpec
        return (source.value as Offset).packedValue
    }

    /**
     * Kind 2 is true when either check holds. Otherwise it falls back to f.c(), which gives false
     * when f is null.
     */
    fun evaluate(): Boolean {
        return when (kind) {
            1 -> {
                val offset = source.value as Offset
                val value = offset.packedValue
                Offset.isSpecified(value)
            }
            2 -> {
                val state = source.value as k1.w1
                val isReady = state.d.b()
                val isActive = state.g.value as Boolean
                if (!isReady && !isActive) {
                    val f: FlingCheck? = state.f
                    f?.c() ?: false
                } else {
                    true
                }
            }
            else -> source.value as Boolean
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 1, 2 and 5 return a Boolean, and kinds 0, 6 and 7 return a fresh Offset
            // wrapping the packed value.
            1, 2, 5 -> evaluate()
            3 -> ViewConfig(source.value as Function1<Any?, Any?>)
            4 -> {
                val wrapper = source.value
                (wrapper as Function0<Any?>).invoke() as n1.n_2?
            }
            0, 6, 7 -> {
                Offset(getPackedValue())
            }
            else -> {
                // Keeps only the entries whose navigator is "composable"
                val value = source.value as List<*>
                val list = ArrayList<Any?>()
                for (entry in value) {
                    // The match is plain string equality on b.a. Non-matching entries are dropped
                    // and the order of kept entries is preserved.
                    if ((entry as NavBackStackEntry).b.a == "composable") {
                        list.add(entry)
                    }
                }
                list
            }
        }
    }
}
