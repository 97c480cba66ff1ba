/*
 * Exercises CommonUtils, one test per area. The areas are whitespace and byte encoding, descriptor
 * comparison and reporting, view flags, ProfileInstaller logging, preference summaries, the
 * main-thread check, consumer session parsing, geometry, JVM type descriptors, saved state, email
 * and name lookup, gradients, a model directory and navigator names. Member is a minimal callable
 * descriptor that is also its own source element, so the descriptor tests can set name, owner,
 * kind and overridden list by hand.
 */
package app.util

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.preference.EditTextPreference
import bt.PackageFragmentDescriptorImpl
import androidx.navigation.NavigatorName
import ea.CrashShieldHandler
import k9.AnalyticsContext
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import sn.ConsumerSession
import sn.ConsumerSessionState
import sn.ConsumerSessionType
import sn.ConsumerSessionVerification
import sn.PaymentDetailsType
import sn.SetupRequest
import sn.SetupRequestValue
import ys.ClassDescriptorImpl
import ys.DeclarationDescriptor
import ys.SourceElement
import ys.CallableKind
import ys.CallableMemberDescriptor
import ys.TypeParameterDescriptorImpl

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    private val utils = CommonUtils()
    private val pkg = PackageFragmentDescriptorImpl("p")

    /**
     * getSource and getOriginal both return the member itself. overridden defaults to empty, the
     * case getOriginalDescriptor is checked with below.
     */
    private class Member(private val n: String, private val owner: DeclarationDescriptor, private val kind: CallableKind, private val overridden: List<CallableMemberDescriptor> = emptyList()) : CallableMemberDescriptor, SourceElement {
        override fun getName() = n
        override fun getContainingDeclaration() = owner
        override fun getSource() = this
        override fun getKind() = kind
        override fun getOverriddenDescriptors() = overridden
        override fun getOriginal() = this
    }

    @Test
    fun normalizesAndEncodesUnlessShielded() {
        // Runs of spaces and tabs collapse to one space and the ends are trimmed.
        assertEquals("a b", utils.normalizeWhitespace("  a \t b  "))
        // Only the first three bytes are checked: the character codes 97 and 98, then a zero.
        assertEquals(listOf(97, 98, 0), utils.encodeToBytes("ab")!!.take(3))
        // After CrashShieldHandler records a throwable against utils, both methods should return
        // null instead of a result.
        CrashShieldHandler.handleThrowable(utils, IllegalStateException())
        assertNull(utils.normalizeWhitespace("a"))
        assertNull(utils.encodeToBytes("a"))
    }

    @Test
    fun comparesDescriptors() {
        val owner = ClassDescriptorImpl(String::class)
        val declared = Member("f", owner, CallableKind.DECLARATION)
        val fake = Member("f", owner, CallableKind.FAKE_OVERRIDE, listOf(declared))
        // Class descriptors built from the same class compare equal, and so do package fragments
        // with the same name.
        assertTrue(utils.areDescriptorsEqual(ClassDescriptorImpl(String::class), owner, false, true))
        assertTrue(utils.areDescriptorsEqual(PackageFragmentDescriptorImpl("p"), pkg, false, true))
        // With the third flag false, a declaration and its fake override differ. With the flag
        // true, they match.
        assertFalse(utils.areDescriptorsEqual(declared, fake, false, true))
        assertTrue(utils.areDescriptorsEqual(declared, fake, true, true))
        // Members with the same name and kind match when their owners wrap the same class, and not
        // when the owners wrap different classes.
        assertTrue(utils.areDescriptorsEqual(declared, Member("f", ClassDescriptorImpl(String::class), CallableKind.DECLARATION), false, true))
        assertFalse(utils.areDescriptorsEqual(declared, Member("f", ClassDescriptorImpl(Int::class), CallableKind.DECLARATION), false, true))
        // Type parameters match when their owners are equal and their indexes are the same, and
        // differ when the indexes differ.
        assertTrue(utils.areDescriptorsEqual(TypeParameterDescriptorImpl(owner, 0), TypeParameterDescriptorImpl(ClassDescriptorImpl(String::class), 0), false, true))
        assertFalse(utils.areDescriptorsEqual(TypeParameterDescriptorImpl(owner, 0), TypeParameterDescriptorImpl(ClassDescriptorImpl(String::class), 1), false, true))
        // getOriginalDescriptor goes from the fake override to declared. It gives null for a fake
        // override with nothing overridden.
        assertEquals(declared, CommonUtils.getOriginalDescriptor(fake))
        assertNull(CommonUtils.getOriginalDescriptor(Member("f", owner, CallableKind.FAKE_OVERRIDE)))
        // getNeighbors returns the overridden descriptors.
        assertEquals(listOf(declared), utils.getNeighbors(fake))
    }

    @Test
    fun reportsUnresolvedDescriptors() {
        val member = Member("f", pkg, CallableKind.DECLARATION)
        assertThrows(IllegalStateException::class.java) { utils.reportCannotInferVisibility(member) }
        val error = assertThrows(IllegalStateException::class.java) { utils.reportIncompleteHierarchy(bt.Named { "C" }, arrayListOf("D")) }
        // The message names the class and prints the unresolved names in list form.
        assertEquals("Incomplete hierarchy for class C, unresolved classes [D]", error.message)
    }

    @Test
    fun setsTheVisibilityBits() {
        val view = View(RuntimeEnvironment.getApplication())
        // INVISIBLE written through setViewFlags should read back as the view's visibility.
        utils.setViewFlags(view, View.INVISIBLE)
        assertEquals(View.INVISIBLE, view.visibility)
    }

    @Test
    fun logsProfileInstallerResults() {
        val error = RuntimeException()
        // Code 7 logs RESULT_IO_EXCEPTION at error level with the throwable. Code 9 logs an empty
        // message at debug, and b logs the compressed-profile diagnostic at debug.
        utils.i(7, error)
        utils.i(9, null)
        utils.b()
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(listOf("RESULT_IO_EXCEPTION", "", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs.map { it.msg })
        assertEquals(listOf(Log.ERROR, Log.DEBUG, Log.DEBUG), logs.map { it.type })
        assertEquals(error, logs[0].throwable)
    }

    @Test
    fun summarizesTheTextPreference() {
        val preference = EditTextPreference(RuntimeEnvironment.getApplication())
        // With no text the summary is Not set. Once text is set, the summary is the text itself.
        assertEquals("Not set", utils.c(preference))
        preference.text = "abc"
        assertEquals("abc", utils.c(preference))
    }

    @Test
    fun tellsTheMainThread() {
        var elsewhere = true
        // f runs on a second thread and on the test thread. Only the test thread is the main
        // thread under Robolectric.
        Thread { elsewhere = utils.f() }.apply { start(); join() }
        assertTrue(utils.f())
        assertFalse(elsewhere)
    }

    @Test
    fun parsesTheConsumerSession() {
        val json = JSONObject("""{"consumer_session":{"client_secret":"s","email_address":"e","redacted_formatted_phone_number":"f","redacted_phone_number":"r",
            "verification_sessions":[{"type":"SMS","state":"VERIFIED"},{"type":"x","state":"y"}]}}""")
        // Known type and state names map to Sms and Verified, and unrecognised ones map to Unknown
        // instead of failing.
        val session = utils.q(json) as ConsumerSession
        assertEquals(listOf(ConsumerSessionVerification(ConsumerSessionType.Sms, ConsumerSessionState.Verified), ConsumerSessionVerification(ConsumerSessionType.Unknown, ConsumerSessionState.Unknown)), session.verificationSessions)
        // A missing consumer_session key gives null, while an empty session object throws
        // JSONException.
        assertNull(CommonUtils.parseConsumerSession(JSONObject("{}")))
        assertThrows(org.json.JSONException::class.java) { CommonUtils.parseConsumerSession(JSONObject("""{"consumer_session":{}}""")) }
    }

    @Test
    fun readsTheDebugLayoutProperty() {
        // The debug layout property is expected to be off in the test environment.
        assertFalse(CommonUtils.isDebugLayoutEnabled())
    }

    @Test
    fun computesTheTriangleArea() {
        // Read as the points (0,0), (0,3) and (4,0), the area is half of 3 times 4, which is 6.
        assertEquals(6f, CommonUtils.computeTriangleArea(floatArrayOf(0f, 0f, 0f, 3f, 4f, 0f)))
        assertFalse(CommonUtils.isNonEmpty(""))
    }

    @Test
    fun roundTripsJvmDescriptors() {
        // Array, primitive, void and nested-array descriptors each parse and print back unchanged.
        for (descriptor in listOf("[Ljava/lang/String;", "I", "V", "[[J")) {
            assertEquals(descriptor, CommonUtils.getDescriptorString(CommonUtils.parseJvmType(descriptor)))
        }
        // createObjectType wraps the internal name p/C in L and ;.
        assertEquals("Lp/C;", CommonUtils.getDescriptorString(CommonUtils.createObjectType("p/C")))
        // An empty descriptor has no first character to read, so parsing throws
        // StringIndexOutOfBoundsException.
        assertThrows(StringIndexOutOfBoundsException::class.java) { CommonUtils.parseJvmType("") }
    }

    @Test
    fun restoresTheSavedState() {
        // With neither saved state nor defaults the result is empty. Defaults alone fill it.
        assertTrue(CommonUtils.restoreState(null, null).keys().isEmpty())
        assertEquals(1, CommonUtils.restoreState(null, Bundle().apply { putInt("a", 1) })["a"])
        val saved = Bundle().apply { putParcelableArrayList("keys", arrayListOf()); putParcelableArrayList("values", arrayListOf(Bundle())) }
        // An empty keys list next to one values bundle does not line up, and restoreState rejects
        // it with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { CommonUtils.restoreState(saved, null) }
    }

    @Test
    fun matchesEmailsAndNamesAndBuildsRequests() {
        assertTrue(CommonUtils.isValidEmail("a@b.co"))
        // An address whose domain has no dot is rejected.
        assertFalse(CommonUtils.isValidEmail("a@b"))
        // findByName matches the snake-case name bank_account to BankAccount.
        assertEquals(PaymentDetailsType.BankAccount, CommonUtils.findByName("bank_account"))
        val value = SetupRequestValue("v")
        // createSetupRequest puts the value in the third slot and the set in the last, and leaves
        // the other slots null.
        assertEquals(SetupRequest(null, null, value, null, null, setOf("x")), CommonUtils.createSetupRequest(value, setOf("x")))
    }

    @Test
    fun buildsGradients() {
        assertEquals(Offset.Unspecified, CommonUtils.createUnspecifiedRange(listOf(1)).center)
        val lines = CommonUtils.createRangedLines(listOf(1))
        // createRangedLines gives an end whose x is positive infinity.
        assertEquals(Float.POSITIVE_INFINITY, Offset.xOf(lines.end))
    }

    @Test
    fun createsTheModelDirectory() {
        // getMlModelDirectory reads its context from AnalyticsContext, so the context is set
        // first. The returned directory must exist and carry the expected name.
        AnalyticsContext.context = RuntimeEnvironment.getApplication()
        val dir = CommonUtils.getMlModelDirectory()!!
        assertTrue(dir.isDirectory && dir.name == "facebook_ml")
    }

    @NavigatorName("dialog")
    private class Named

    @Test
    fun readsTheNavigatorName() {
        assertEquals("dialog", CommonUtils.getNavigatorName(Named::class.java))
        // A class without the annotation makes getNavigatorName throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.getNavigatorName(String::class.java) }
    }
}
