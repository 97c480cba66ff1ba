/*
 * Renders a Material button whose content can give way to a gradient indicator drawn by
 * BridgeErrors.k. The focused flag drives one animated alpha: the content row fades by one minus
 * that value while the indicator takes the value itself, so the two cross-fade. The row's measured
 * height is kept in state and reused as the indicator's size. The style chooses the gradient,
 * ripple theme, elevation and colours, and clicks go through a remembered indicator state rather
 * than straight to the caller.
 */
package app.ui.indicator

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import co.BridgeErrors
import pe.ButtonPalette
import qs.IndicatorStyle
import xm.LocalColorProvider

/**
 * Starting indicator size, used only until the content row reports its first measured height.
 */
private val IndicatorSize = 24.dp

@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: IndicatorStyle = PrimaryStyle,
    palette: ButtonPalette = DefaultButtonPalette,
    enabled: Boolean = true,
    focused: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val colorProvider = LocalColorProvider.current
    // Remembered so the same state object handles clicks across recompositions instead of being
    // recreated each time.
    val indicatorState = remember<IndicatorState> { LoadingIndicatorState() }
    val indicatorSize = remember { mutableStateOf(IndicatorSize) }
    // Moves between 0 and 1 as focused changes: at 0 only the content shows, and at 1 only the
    // indicator does.
    val isClickedAlpha = animateFloatAsState(
        targetValue = if (focused) 1f else 0f,
        label = "LoadingIndicatorAlpha"
    )
    // The indicator's gradient depends on the style and the theme's colours, and is rebuilt when
    // either changes
    val brush = remember(style, colorProvider) {
        // Any style other than PrimaryStyle or SecondaryStyle throws.
        when (style) {
            PrimaryStyle -> Brush.horizontalGradient(
                listOf(colorProvider.gradientStart, colorProvider.gradientEnd)
            )
            SecondaryStyle -> Brush.horizontalGradient(
                listOf(colorProvider.highlight, colorProvider.gradientStart)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // The ripple theme is built from the style, so the press ripple follows the same style as the
    // colours and elevation.
    CompositionLocalProvider(LocalRippleTheme provides StyleRippleTheme(style)) {
        val elevation = style.elevation()
        val shape = RoundedCornerShape(palette.cornerRadius)
        // Padding is zero here because the palette's padding goes on the inner row, where its size
        // is measured.
        val contentPadding = PaddingValues(0.dp)
        val buttonColors = style.colors()
        // The caller's onClick is handed to the indicator state together with focused and the host
        // view, and that state decides how it is used.
        Button(
            onClick = { indicatorState.onClick(focused, view, onClick) },
            modifier = modifier,
            enabled = enabled,
            elevation = elevation,
            shape = shape,
            colors = buttonColors,
            contentPadding = contentPadding
        ) {
            // Centring in a Box stacks the indicator over the content, so switching between them
            // does not shift the layout.
            Box(contentAlignment = Alignment.Center) {
                // The content fades out while the loading indicator fades in
                Row(
                    modifier = Modifier
                        .alpha(1f - isClickedAlpha.value)
                        .padding(palette.contentPadding())
                        .onSizeChanged(
                            remember(density) {
                                { size: IntSize ->
                                    indicatorSize.value = with(density) { size.height.toDp() }
                                }
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    content()
                }
                // onSizeChanged comes after padding in the row's chain, so it reports the
                // content's height without the padding; for example, 20dp of content inside 12dp
                // of vertical padding gives a 20dp indicator.
                BridgeErrors.k(
                    Modifier
                        .size(indicatorSize.value)
                        .alpha(isClickedAlpha.value),
                    2,
                    brush
                )
            }
        }
    }
}
