/*
 * Runs three variants of ScreenContentLambda, picked by the last constructor argument, against a
 * recording ComposerImpl and checks what each records. Variant 0 hosts a dialog back-stack entry.
 * Variant 1 draws a footer from async results. Variant 2 sets up back handling and a navigation
 * graph for the native sheet activity.
 */
package app.nav.destinations

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import i2.SnapshotStateList
import m1.Arrangement
import m1.ColumnKt
import om.JobHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rm.Loading
import rm.Success
import rm.Uninitialized
import v9.Alignments

@RunWith(RobolectricTestRunner::class)
class ScreenContentLambdaTest {
    private val c = ComposerImpl()

    @Test
    fun dialogHostHoldsTheEntryAndDrawsItsDestination() {
        val navigator = DialogNavigator()
        val drawn = ArrayList<Any?>()
        val destination = DialogDestination(navigator) { entry, _, _ -> drawn.add(entry) }
        val entry = NavBackStackEntry(destination)
        val dialogs = SnapshotStateList()
        val holder = object : SaveableStateHolder {}
        // Invoking the dialog host adds the entry to the dialogs list. It also records, at index
        // 1, a LocalOwnersProvider call whose last element is a content lambda not yet run.
        ScreenContentLambda(entry, holder, dialogs, navigator, destination, 0).invoke(c, 0)
        assertEquals(listOf(entry), dialogs)
        val (name, owner, state, content) = c.calls[1]
        assertEquals(listOf("LocalOwnersProvider", entry, holder), listOf(name, owner, state))
        (content as (Any?, Any?) -> Any?)(c, 0)
        assertEquals(listOf(entry), drawn)
    }

    @Test
    fun footerDrawsTheTitleOnlyWhenSetAndTheButtonAlways() {
        val onClick = {}
        val onText: (Any?) -> Any? = { it }
        // Three footers are invoked but only two Button calls are recorded, so one of these inputs
        // draws no button. The e_2.d and Spacer calls come before the first Button.
        ScreenContentLambda(Success(yl.m_2("Link", listOf(1))), Loading(), onClick, onText, um.u_2(), 1).invoke(c, 0)
        ScreenContentLambda(Success(yl.m_2(null, emptyList())), Success(null), onClick, onText, um.u_2(), 1).invoke(c, 0)
        ScreenContentLambda(Uninitialized.b, Loading(), onClick, onText, um.u_2(), 1).invoke(c, 0)
        assertEquals(listOf("e_2.d", "Spacer", "Button", "Button"), c.calls.map { it[0] })
        // Entries 3 and 4 of the two Button calls are compared: both true for the first button and
        // both false for the second.
        assertEquals(listOf(true, true), c.calls[2].subList(3, 5))
        assertEquals(listOf(false, false), c.calls[3].subList(3, 5))
        assertEquals(ColumnKt.Column(Arrangement.c, Alignments.q0), c.nodes[0]["measurePolicy"])
    }

    @Test
    fun nativeSheetHandlesBackAndDrawsItsGraph() {
        val activity = FinancialConnectionsSheetNativeActivity()
        val sheet = JobHolder(om.Gate())
        ScreenContentLambda(sheet, activity, NavController(), androidx.compose.runtime.mutableStateOf<Any?>(0), nm.x_2("start"), 2).invoke(c, 0)
        // BackHandler is recorded first with true as its first argument. Then c0_2.k receives the
        // sheet holder and an nl.d_2 that carries the same activity instance.
        assertEquals(listOf("BackHandler", true), c.calls[0].subList(0, 2))
        assertEquals(listOf("c0_2.k", sheet), c.calls[1].subList(0, 2))
        assertEquals(activity, (c.calls[1][2] as nl.d_2).activity)
    }
}
