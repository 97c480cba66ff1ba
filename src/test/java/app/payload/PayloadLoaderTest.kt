/*
 * Runs PayloadLoader.load to completion and checks that it leaves the view model in LOADING
 * status. The store's action flow must replay exactly one LoadPayloadAction, with a null value.
 */
package app.payload

import kotlinx.coroutines.runBlocking
import ll.LoadPayloadAction
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.session.PayloadStatus

class PayloadLoaderTest {
    @Test fun setsLoadingThenEmitsTheLoadAction() {
        val viewModel = PayloadViewModel(logging.Logger())
        runBlocking { PayloadLoader(viewModel).load() }
        assertEquals(PayloadStatus.LOADING, viewModel.status)
        assertEquals(null, (viewModel.store.actions.replayCache.single() as LoadPayloadAction).value)
    }
}
