/*
 * Packs many small one-argument callbacks into one class chosen by variant, with shared instances
 * 0 to 29 in the companion. invoke casts its argument to the type each variant expects. Depending
 * on the variant it returns Unit after a no-op or semantics call, returns null, returns a state
 * copy with one field changed, reads a holder's payload, or maps an integer. Variant 29 and any
 * unlisted variant fall through to the String branch.
 */
package ui.session

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.actions.ActionState
import app.payload.PayloadState
import kotlin.jvm.internal.Lambda
import paymentsheet.flow.FlowResult
import paymentsheet.flow.FlowStep
import ui.model.ContentHolder
import ui.options.SessionOptions
import ui.pane.PaneState
import ui.semantics.SemanticsApplier
class StateLambda(val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Both branches make the same SemanticsApplier.apply call, so the variant does not change the
     * result. invoke sends variants 4, 5, 8, 12, 21, 24, 25, 26 and 28 here.
     */
    fun applySemantics(u: SemanticsPropertyReceiver) {
        when (variant) {
            4, 5, 8, 12, 21, 24, 25, 26 -> SemanticsApplier.apply(u)
            else -> SemanticsApplier.apply(u)
        }
    }

    /**
     * One fixed object per variant, so callers can share it instead of allocating a new lambda.
     */
    companion object {
        val Instance0 = StateLambda(0)
        val Instance1 = StateLambda(1)
        val Instance2 = StateLambda(2)
        val Instance3 = StateLambda(3)
        val Instance4 = StateLambda(4)
        val Instance5 = StateLambda(5)
        val Instance6 = StateLambda(6)
        val Instance7 = StateLambda(7)
        val Instance8 = StateLambda(8)
        val Instance9 = StateLambda(9)
        val Instance10 = StateLambda(10)
        val Instance11 = StateLambda(11)
        val Instance12 = StateLambda(12)
        val Instance13 = StateLambda(13)
        val Instance14 = StateLambda(14)
        val Instance15 = StateLambda(15)
        val Instance16 = StateLambda(16)
        val Instance17 = StateLambda(17)
        val Instance18 = StateLambda(18)
        val Instance19 = StateLambda(19)
        val Instance20 = StateLambda(20)
        val Instance21 = StateLambda(21)
        val Instance22 = StateLambda(22)
        val Instance23 = StateLambda(23)
        val Instance24 = StateLambda(24)
        val Instance25 = StateLambda(25)
        val Instance26 = StateLambda(26)
        val Instance27 = StateLambda(27)
        val Instance28 = StateLambda(28)
        val Instance29 = StateLambda(29)
    }

    /**
     * Does nothing with the string, so for string variants the only effect is that a non-String
     * argument fails the cast.
     */
    fun invoke(s: String) = Unit

    override fun invoke(o: Any?): Any? {
        // i starts at 7, the value variant 22 returns when the remainder is 1.
        var i = 7
        when (variant) {
            0, 1, 6, 7, 19, 27 -> {
                invoke(o as String)
                return Unit
            }

            // Only the cast runs, so a non-FlowStep input throws ClassCastException and any
            // FlowStep gives Unit.
            2 -> {
                o as FlowStep
                return Unit
            }

            3, 9, 13, 14, 15, 18 -> return null
            4, 5, 8, 12, 21, 24, 25, 26, 28 -> {
                applySemantics(o as SemanticsPropertyReceiver)
                return Unit
            }

            // copy() with no arguments returns a PaneState with every field unchanged.
            10 -> {
                val state = o as PaneState
                return state.copy()
            }

            11 -> {
                val state = o as PayloadState
                return state.copy(third = true)
            }

            16, 17 -> {
                val holder = o as ContentHolder
                return holder.payload
            }

            20 -> {
                val state = o as ActionState
                return state.copy(third = null)
            }

            22 -> {
                // Maps value % 3 to 0 -> 3, 1 -> 7, 2 -> 1
                val i1 = (o as Number).toInt() % 3
                // Kotlin % keeps the dividend's sign, so -4 gives -1, which fails both checks and
                // returns 1, the same as 5, which gives 2.
                if (i1 != 0) {
                    if (i1 != 1) {
                        i = 1
                    }
                } else {
                    i = 3
                }
                return i
            }

            // Replaces second with a FlowResult built from null and keeps the other SessionOptions
            // fields.
            23 -> {
                val state = o as SessionOptions
                return state.copy(second = FlowResult(null))
            }

            else -> {
                invoke(o as String)
                return Unit
            }
        }
    }
}
