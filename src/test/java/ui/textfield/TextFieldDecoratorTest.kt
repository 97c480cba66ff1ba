package ui.textfield

import androidx.compose.runtime.Composer
import app.text.edit.c0_2
import app.text.edit.m0_2
import app.ui.compose.v0_2
import app.ui2.z4_2
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.runtime.ComposerImpl

class TextFieldDecoratorTest {
    private val slot: (Composer, Int) -> Unit = { _, _ -> }

    private fun decorate(label: ((Composer, Int) -> Unit)?) = ComposerImpl().also {
        TextFieldDecorator(c0_2("abc"), label, m0_2 { t -> t }, null, null, null, true, true, false, l1.m_2(), z4_2(1L, 2L, 3L, 4L)).invoke(slot, it, 0)
    }.calls.single()

    @Test fun handsTheTextWithPaddingForALabelOrNone() {
        assertEquals(listOf("DecorationBox", "abc", slot, slot), decorate(slot).take(4))
        assertEquals(v0_2(16f, 8f, 16f, 8f), decorate(slot)[7])
        assertEquals(v0_2(16f, 16f, 16f, 16f), decorate(null)[7])
    }
}
