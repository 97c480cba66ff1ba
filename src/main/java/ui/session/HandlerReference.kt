/*
 * Presents a SessionViewModel action as a zero-argument function. Variant 0 launches a
 * ContinueBlock coroutine in the view model's scope; any other variant calls onCancel on the view
 * model's cancelListener.
 */
package ui.session

import androidx.lifecycle.viewModelScope
import app.events.CancelListener
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// Bound reference to SessionViewModel.handleContinue (variant 0) or handleCancel (variant 1).
class HandlerReference(
    receiver: SessionViewModel,
    val variant: Int
) : FunctionReferenceImpl(
    0,
    receiver,
    SessionViewModel::class.java,
    if (variant != 1) "handleContinue" else "handleCancel",
    if (variant != 1) "handleContinue()V" else "handleCancel()V",
    0
), () -> Any? {
    /**
     * The launch returns at once and the continue work runs in viewModelScope, which is cancelled
     * when the view model is cleared. The cancel branch throws if cancelListener is not a
     * CancelListener.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                val receiver = this.receiver as SessionViewModel
                receiver.viewModelScope.launch(block = ContinueBlock(receiver, null))
            }
            else -> {
                ((this.receiver as SessionViewModel).cancelListener as CancelListener).onCancel()
            }
        }
    }
}
