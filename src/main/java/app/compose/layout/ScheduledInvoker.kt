/*
 * When invoked it calls one of the owner's callbacks, chosen by kind: 0 runs onAction, any other
 * runs onSecondaryAction when it is not null. It returns true either way.
 */
package app.compose.layout

class ScheduledInvoker(val owner: HostUpdateCoroutine, val kind: Int) :
    kotlin.jvm.internal.Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return when (kind) {
            0 -> {
                this.owner.onAction.invoke()
                true
            }

            else -> {
                owner.onSecondaryAction?.invoke()
                true
            }
        }
    }
}
