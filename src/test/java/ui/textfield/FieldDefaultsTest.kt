/*
 * Checks FieldDefaults' constants: the default padding is a defaultMinSize modifier of 48 by 48,
 * and ZeroConstraints is 0.
 */
package ui.textfield

import androidx.compose.ui.Element
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test

class FieldDefaultsTest {
    @Test fun minimumSizeAndZeroConstraints() {
        assertEquals(listOf(Element(Modifier, "defaultMinSize", listOf(48f, 48f)), 0L), listOf(FieldDefaults.DefaultPadding, FieldDefaults.ZeroConstraints))
    }
}
