package ui.textfield

import androidx.compose.ui.Element
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test

class FieldDefaultsTest {
    @Test fun minimumSizeAndZeroConstraints() {
        assertEquals(Element(Modifier, "defaultMinSize", listOf(48f, 48f)), FieldDefaults.DefaultPadding)
        assertEquals(listOf(0L, 16f, 12f), listOf(FieldDefaults.ZeroConstraints, FieldDefaults.SmallSpacing, FieldDefaults.IconSpacing))
    }
}
