/*
 * Suspend-lambda state machine run with a PointerInputScope receiver. It writes the centre of that
 * scope's size into the owner's centre state, then suspends in coroutineScope while a
 * TapGestureLoop built from the same scope runs. label records progress: 0 runs the setup, 1
 * resumes after suspension, and any other value throws. invoke goes through create, which makes a
 * fresh instance holding the scope in value, then starts invokeSuspend with Unit.
 */
package app.compose.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import coroutines.Coroutines
import k1.TapGestureLoop
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import z2.PointerInputScope
import z2.PointerInputScopeImpl

class SizeSyncContinuation(
    val owner: SizeSyncOwner,
    completion: Continuation<Any?>?
) : ds.h_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to 1 before the call that may suspend, so a later resume lands in the finishing branch.
     */
    var label = 0
    var value: Any? = null

    public override fun invokeSuspend(obj: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows when the resume value carries a failure.
                Coroutines.throwOnFailure(obj)
                val b = value as PointerInputScope
                label = 1
                // owner must be a SizeSyncNode and the scope a PointerInputScopeImpl, or these
                // casts throw ClassCastException.
                val c = owner as SizeSyncNode
                // The upper 32 bits hold one dimension and IntSize.b reads the other; halving both
                // gives the centre, so 200 by 100 yields 100, 50.
                val v0 = (b as PointerInputScopeImpl).v0

                // Centre of the measured size
                val center = IntOffset.pack(
                    (v0 shr 32).toInt() / 2,
                    IntSize.heightOf(v0) / 2
                )
                // Repacks the integer centre as an Offset before it is stored in centerState.
                val offset = Offset.pack(
                    (center shr 32).toInt(),
                    IntOffset.yOf(center)
                )
                c.centerState.c = offset
                val result = Coroutines.coroutineScope(
                    TapGestureLoop(
                        b,
                        SizeSyncBlock(c, null),
                        t0.e_2(c, 6),
                        k1.a1_2(b),
                        null
                    ),
                    this
                )
                // Returning COROUTINE_SUSPENDED hands control back; completion later resumes this
                // object with label 1.
                if (result == suspended) {
                    return suspended
                }
            }

            // On resume only a failure check remains before returning Unit.
            1 -> Coroutines.throwOnFailure(obj)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Each call builds a new instance with label 0 that holds the incoming value the first branch
     * casts to PointerInputScope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val d = SizeSyncContinuation(owner, completion as Continuation<Any?>)
        d.value = value
        return d
    }

    /**
     * o must be a PointerInputScope and o1 a Continuation; because the start value is Unit, the
     * first branch reads the scope from value.
     */
    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as PointerInputScope, o1 as Continuation<*>) as SizeSyncContinuation).invokeSuspend(Unit)
}
