/*
 * Tests StateCopier, which copies a UiState with the given content as its trailing holder. Variant
 * 0 keeps the leading holder. Every other variant checked also sets the leading holder to null.
 */
package ui.session

import org.junit.Assert.assertEquals
import org.junit.Test
import ui.model.ContentHolder
import ui.model.UiState

class StateCopierTest {
    /**
     * Distinct "lead" and "old" contents make it visible which holder each copy keeps or replaces.
     */
    private val state = UiState(ContentHolder("lead"), ContentHolder("old"))

    @Test fun variantZeroReplacesOnlyTheTrailingContent() {
        assertEquals(UiState(ContentHolder("lead"), ContentHolder("new")), StateCopier(ContentHolder("new"), 0).invoke(state))
    }

    @Test fun otherVariantsAlsoClearTheLeadingContent() {
        assertEquals(UiState(null, ContentHolder("new")), StateCopier(ContentHolder("new"), 1).invoke(state))
    }
}
