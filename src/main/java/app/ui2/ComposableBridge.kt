/*
 * Holds every argument for one ComposableBridgeRenderer.render call so that a Composer can invoke
 * it later as a two-argument function. invoke takes the Composer and an Int flag, ignores the Int,
 * and forwards the stored values. The stored changed flags are passed with their lowest bit set,
 * through updateChangedFlags, while defaultFlags go through as they are.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.ComposableBridgeRenderer
import app.spacing.PaddingValuesValue
import app.style.TextStyleValue
import kotlin.jvm.internal.Lambda

class ComposableBridge(@JvmField val onClick: Function0<Any?>,
                       @JvmField val leadingContent: Function2<Any?, Any?, Any?>,
                       @JvmField val modifier: Modifier,
                       @JvmField val trailingContent: Function2<Any?, Any?, Any?>,
                       @JvmField val bodyContent: Function2<Any?, Any?, Any?>,
                       @JvmField val footerContent: Function2<Any?, Any?, Any?>,
                       @JvmField val textStyle: TextStyleValue,
                       @JvmField val backgroundColor: Long,
                       @JvmField val contentColor: Long,
                       @JvmField val paddingValues: PaddingValuesValue,
                       @JvmField val changedFlags: Int,
                       @JvmField val defaultFlags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Composer and p2 a Number, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        ComposableBridgeRenderer.render(this.onClick,
            this.leadingContent,
            this.modifier,
            this.trailingContent,
            this.bodyContent,
            this.footerContent,
            this.textStyle,
            this.backgroundColor,
            this.contentColor,
            this.paddingValues,
            composer,
            updateChangedFlags(this.changedFlags or 1),
            this.defaultFlags)
        // Always returns Unit, because the render call's result is not passed back.
        return Unit
    }
}
