/*
 * Turns a Compose State into one of several one-argument callbacks chosen by kind: graphics-layer
 * updates, calls through a function held in the state, bottom-sheet value guards and semantics
 * setup. Most branches read source.value when invoked rather than at construction, so the callback
 * follows later state changes. The state's value type must suit the kind, or the casts throw.
 */
package app.compose.animation

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import controls.ControlState
import f.StateHelper
import j1.SemanticsKeys
import j1.StateReader
import j3.SemanticsPropertiesKt
import kotlin.jvm.internal.Lambda
import app.payment.sheet.PollingEvent
import app.payment.sheet.PollingStateValue
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.material.ModalBottomSheetValue

class SemanticsFunction(@JvmField val source: State<*>, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1, 6 -> {
                applyGraphicsLayer(p1 as GraphicsLayerScope)
                Unit
            }
            3 -> {
                val floatValue = (p1 as Number).toFloat()
                (source.value as Function1<Any?, Any?>).invoke(floatValue) as Float
            }
            4 -> {
                val packedValue = (p1 as Offset).packedValue
                (source.value as Function1<Any?, Any?>).invoke(Offset(packedValue))
                Unit
            }
            5 -> StateHelper(source, 7)
            7, 8, 9 -> validate(p1 as ModalBottomSheetValue)
            else -> {
                applySemantics(p1 as SemanticsPropertyReceiver)
                Unit
            }
        }
    }

    fun validate(proposedValue: ModalBottomSheetValue): Boolean {
        when (kind) {
            // Kinds 7 and 8 ignore the proposed value and allow it only while the Boolean state is
            // false.
            7, 8 -> {
                return (source.value as Boolean).not()
            }
            else -> {
                // Kind 9 rejects only Hidden while the polling state is Active; any other value,
                // or any other polling state, is allowed.
                return (proposedValue === ModalBottomSheetValue.Hidden && (source.value as PollingStateValue).state === PollingEvent.Active).not()
            }
        }
    }

    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        // Reached from invoke for kind 2, kind 10 and every kind not handled there, and all of
        // those other kinds set a content description.
        when (kind) {
            2 -> {
                receiver.set(SemanticsKeys.a, StateReader(source, 0))
            }
            10 -> {
                SemanticsPropertiesKt.role(receiver, 0)
                // A null ControlState is treated like a disabled one.
                val value = source.value as ControlState?
                if (value == null || !value.enabled) {
                    SemanticsPropertiesKt.disabled(receiver)
                }
            }
            else -> {
                SemanticsPropertiesKt.contentDescription(receiver, source.value as String)
            }
        }
    }

    fun applyGraphicsLayer(layer: GraphicsLayerScope) {
        when (kind) {
            0, 1 -> {
                layer.alpha = (source.value as Number).toFloat()
            }
            else -> {
                // Example: density 2.5 and a 4 dp state give 10.0.
                val dp = (source.value as Dp).value
                layer.f = layer.density * dp
            }
        }
    }
}
