/*
 * Draws a clickable row by recording it once with its click action, modifier, text style, colours,
 * padding and flags, then composing its four content slots after it.
 */
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.spacing.PaddingValuesValue
import app.style.TextStyleValue

/** A clickable row: leading content, then body and footer, then trailing content, in its colours and padding. */
object ComposableBridgeRenderer {
    fun render(
        onClick: Function0<Any?>,
        leadingContent: Function2<Any?, Any?, Any?>,
        modifier: Modifier,
        trailingContent: Function2<Any?, Any?, Any?>,
        bodyContent: Function2<Any?, Any?, Any?>,
        footerContent: Function2<Any?, Any?, Any?>,
        textStyle: TextStyleValue,
        backgroundColor: Long,
        contentColor: Long,
        paddingValues: PaddingValuesValue,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // onClick is stored with the row rather than invoked, and the changed and default masks
        // are recorded for whoever reads the row.
        composer.record("Row", onClick, modifier, textStyle, backgroundColor, contentColor, paddingValues, changed, default)
        // Slots compose in a fixed order of leading, body, footer, then trailing, not in parameter
        // order, each called with the composer and 0 as its changed flags.
        for (content in listOf(leadingContent, bodyContent, footerContent, trailingContent)) content(composer, 0)
    }
}
