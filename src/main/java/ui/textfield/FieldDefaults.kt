package ui.textfield

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.l_2

object FieldDefaults {
    @JvmField
    val DefaultPadding: Modifier = SizeKt.defaultMinSize(Modifier, 48f, 48f)

    @JvmField
    val SmallSpacing = 16f

    @JvmField
    val IconSpacing = 12f

    @JvmField
    val ZeroConstraints = l_2.g(0, 0, 0, 0)
}
