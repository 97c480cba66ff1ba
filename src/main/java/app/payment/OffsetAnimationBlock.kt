package app.payment

import androidx.compose.ui.geometry.Offset
import i1.Animatable
import kotlin.coroutines.Continuation

/** The coroutine body that PaymentStateMachine launches to animate [animatable] to the offset [target]. */
class OffsetAnimationBlock(
    private val animatable: Animatable,
    private val target: Long,
    private val completion: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        animatable.e(Offset(target))
        return Unit
    }
}
