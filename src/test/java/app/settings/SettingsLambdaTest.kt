/*
 * Tests SettingsLambda, whose kind, given at construction, picks what invoke does with its single
 * argument. Depending on the kind it configures an animator or JSON settings, builds plugins,
 * holders or a view model, reads a value, reduces a state, or only checks the argument's type. run
 * creates a fresh lambda for every call.
 */
package app.settings

import android.animation.ValueAnimator
import android.os.Bundle
import args.SheetActivityArgs
import extras.ViewModelExtras
import keys.ExtrasKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sheet.AuthFlowStatus
import sheet.SheetState

@RunWith(RobolectricTestRunner::class)
class SettingsLambdaTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun run(kind: Int, arg: Any?) = SettingsLambda(kind).invoke(arg)

    @Test fun animatorJumpsToItsEnd() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        run(0, animator)
        assertEquals(0L, animator.duration)
    }

    @Test fun buildsMapPluginsAndTheApplicationHolder() {
        // Kinds 2, 5 and 10 each wrap the context they are given, and assertSame shows it is the
        // same object.
        assertSame(app, (run(2, app) as logo.LogoPlugin).context)
        assertSame(app, (run(5, app) as scalebar.ScaleBarPlugin).context)
        assertSame(app, (run(10, app) as di.ApplicationHolder).application)
    }

    @Test fun typeChecksOnly() {
        assertEquals(Unit, run(3, logosettings.LogoSettingsBuilder()))
        assertEquals(Unit, run(12, events.Event()))
        // Kinds 3 and 12 return Unit, and kind 26 returns null. Kind 4 casts to a different type,
        // so a LogoSettingsBuilder throws ClassCastException.
        assertNull(run(26, "anything"))
        assertThrows(ClassCastException::class.java) { run(4, logosettings.LogoSettingsBuilder()) }
    }

    @Test fun readsValues() {
        assertEquals("visa", run(7, cards.CardBrand("visa")))
        val item = di.NamedItem()
        // Kind 8 gives the argument's toString.
        assertEquals(item.toString(), run(8, item))
        assertEquals("Checking", run(27, model.AccountEntry("Checking")))
        System.setProperty("settings.test", "on")
        // Kind 11 reads a system property by name and returns an empty string when the property is
        // not set.
        assertEquals("on", run(11, "settings.test"))
        assertEquals("", run(11, "settings.absent"))
    }

    @Test fun rejectsInlineSignUpUpdates() {
        val e = assertThrows(IllegalStateException::class.java) { run(15, link.InlineSignUpViewState()) }
        // Only the end of the message is checked.
        assertTrue(e.message!!.endsWith("should not receive `InlineSignUpViewState` updates"))
    }

    @Test fun expandsSectionAndTakesFirstElement() {
        // Kind 14 returns a SectionState that keeps the title and has expanded set to true.
        val section = run(14, forms.SectionState("Card", false)) as forms.SectionState
        assertEquals("Card" to true, section.title to section.expanded)
        val element = forms.FormElement()
        assertSame(element, run(16, listOf(element)))
        // Kind 16 gives the first list element, or null for an empty list.
        assertNull(run(16, emptyList<Any>()))
    }

    @Test fun buildsTheSheetViewModelFromSavedState() {
        val args = SheetActivityArgs("config")
        val manifest = model.SessionManifest()
        val saved = Bundle().apply {
            putParcelable("financial_connections_sheet_manifest", manifest)
            putSerializable("financial_connections_sheet_web_auth_flow_status", AuthFlowStatus.ON_EXTERNAL_ACTIVITY)
        }
        val defaults = mutableMapOf<String, Any?>("FinancialConnectionsSheetActivityArgs" to args)
        // build passes the application and a default-args map as extras. Kind 17 reads the
        // activity args and any saved state from that map.
        fun build(handle: Map<String, Any?>) = run(17, ViewModelExtras(mapOf(ExtrasKeys.APPLICATION to app, ExtrasKeys.DEFAULT_ARGS to handle))) as sheet.SheetViewModel
        val first = build(defaults)
        assertEquals(app.packageName, first.deps[0])
        // Without saved state, the state starts with no manifest and status NONE.
        assertEquals(SheetState(args, false, null, AuthFlowStatus.NONE, null), first.deps[11])
        assertTrue(first.deps[10] is usecases.IntegrityVerifier)
        defaults["financial_connections_sheet_state"] = saved
        // With the saved Bundle present, the manifest and the auth flow status are restored from
        // it.
        assertEquals(SheetState(args, false, manifest, AuthFlowStatus.ON_EXTERNAL_ACTIVITY, null), build(defaults).deps[11])
        // A map without the args entry throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { build(emptyMap()) }
    }

    @Test fun reducesSheetState() {
        val state = SheetState(null, false, null, AuthFlowStatus.NONE, "error")
        // Kind 20 sets the web auth flow status to ON_EXTERNAL_ACTIVITY and kind 18 sets it back
        // to NONE. Kind 19 marks the state ready. Kind 24 clears only webAuthError.
        assertEquals(AuthFlowStatus.ON_EXTERNAL_ACTIVITY, (run(20, state) as SheetState).webAuthFlowStatus)
        assertEquals(AuthFlowStatus.NONE, (run(18, state.copy(webAuthFlowStatus = AuthFlowStatus.ON_EXTERNAL_ACTIVITY)) as SheetState).webAuthFlowStatus)
        assertEquals(true, (run(19, state) as SheetState).isReady)
        assertEquals(state.copy(webAuthError = null), run(24, state))
    }

    @Test fun setsEveryJsonToleranceFlag() {
        val settings = json.JsonSettings()
        run(25, settings)
        // Kind 25 turns on all four flags.
        assertEquals(listOf(true, true, true, true), with(settings) { listOf(ignoreUnknownKeys, isLenient, coerceInputValues, encodeDefaults) })
    }

    @Test fun clearsNetworkingErrorOrEffect() {
        val state = networking.NetworkingState("error", "effect")
        // Kind 28 clears the error and kind 29 clears the effect, and each leaves the other field
        // as it was.
        assertEquals(networking.NetworkingState(null, "effect"), run(28, state))
        assertEquals(networking.NetworkingState("error", null), run(29, state))
    }
}
