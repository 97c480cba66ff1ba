/*
 * Tests static helpers and shared instances on SdkHelpers. They cover app event hashing and
 * logging, type mapping, directory server lookup, timeout errors, certificate chains, country
 * data, character classes and a few platform bridges. Several tests touch process-wide state such
 * as shared preferences, the event and flush lists, Sdk settings and SystemClock, so they clear or
 * set it before acting.
 */
package app.support

import android.os.SystemClock
import android.view.View
import appevents.AppEventLogger
import appevents.FlushController
import builtins.BuiltIns
import descriptors.KotlinType
import directory.DirectoryServer
import errortypes.ErrorTypeFactory
import names.ClassName
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payments.PaymentMethodImpl
import proto.ProtoType
import protocol.TransactionInfo
import protoext.TypeFlag
import rawtypes.RawTypeImpl
import reporting.ErrorReporter
import viewlayer.ReflectionCache
import java.security.cert.CertPathBuilderException
import java.security.cert.CertificateFactory

@RunWith(RobolectricTestRunner::class)
class SdkHelpersTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The hash is cached in this preferences file, under a key built from the app's version name
     * with prefixWith.
     */
    private val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
    private val key = app.shared.SharedHelpers.prefixWith(context.packageManager.getPackageInfo(context.packageName, 0).versionName, "")

    @Test fun appEventHashIsReadFromTheCacheElseComputedFromTheApkAndStored() {
        // Nothing is cached at first, so a 32-character hash is computed and also written under
        // key.
        val hash = SdkHelpers.sharedInstanceA.getAppEventHash(context)!!
        assertEquals(32 to hash, hash.length to prefs.getString(key, null))
        prefs.edit().putString(key, "f".repeat(32)).apply()
        // A value already stored under key is returned in place of a freshly computed hash.
        assertEquals("f".repeat(32), SdkHelpers.sharedInstanceA.getAppEventHash(context))
    }

    @Test fun activateAppLogsTheEventAndFlushes() {
        FlushController.flushed.clear()
        // Exactly one event is flushed, and its launch source parameter reads Unclassified.
        SdkHelpers.logActivateApp("app", "Main", context)
        val event = FlushController.flushed.single()
        assertEquals("fb_mobile_activate_app" to "Unclassified", event.name to event.parameters.getString("fb_mobile_launch_source"))
    }

    @Test fun deactivateAppClampsClockSkewAndLogsTheSessionLength() {
        AppEventLogger.events.clear()
        // A null SessionTimes logs no event, so only the second call produces the single event.
        SdkHelpers.logDeactivateApp("app", null, "src")
        // The expected 3.0 and 4 equal (4000 − 1000) ms and 4000 ms expressed in seconds. The
        // negative first value still gives session_quanta_0, and 2 and Push come through as the
        // interruptions and the launch source.
        SdkHelpers.logDeactivateApp("app", SessionTimes(-5L, 1000L, 4000L, 2, "Push"), "src")
        val event = AppEventLogger.events.single()
        assertEquals(listOf("fb_mobile_deactivate_app", 3.0, ExtraParams.sessionId(), 2, "session_quanta_0", "Push", 4L),
            with(event.parameters) { listOf(event.name, event.valueToSum, event.sessionId, getInt("fb_mobile_app_interruptions"),
                getString("fb_mobile_time_between_sessions"), getString("fb_mobile_launch_source"), getLong("_logTime")) })
    }

    @Test fun managerIsCreatedOnceForTheApplication() {
        sdk.Sdk.applicationContext = context
        sdk.Sdk.applicationId = "1234"
        // The manager takes its id from Sdk.applicationId, and a second call returns the same
        // object.
        val manager = SdkHelpers.sharedInstanceA.getOrCreateManager(null)
        assertEquals("1234", manager.applicationId)
        assertSame(manager, SdkHelpers.sharedInstanceA.getOrCreateManager(null))
    }

    @Test fun flexibleTypesAreRawPlatformOrErrorTypes() {
        val helpers = SdkHelpers.sharedInstanceC
        val lower = types.PlainType(typefactory.TypeBuilders.EMPTY_ANNOTATIONS, types.TypeCtor("Foo", emptyList(), null), emptyList(), false)
        val upper = lower.makeNullable(true)
        // With the isRaw flag set, the result is a RawTypeImpl.
        assertTrue(helpers.createFlexibleType(ProtoType(setOf(TypeFlag.isRaw)), "kotlin.jvm.PlatformType", lower, upper) is RawTypeImpl)
        // Without the flag, the PlatformType name gives a flexible type over lower and upper.
        val platform = helpers.createFlexibleType(ProtoType(emptySet()), "kotlin.jvm.PlatformType", lower, upper)
        assertEquals(listOf(lower, upper, false), listOf(platform.lower, platform.upper, platform is RawTypeImpl))
        // Any other name gives an ErrorType whose arguments are that name followed by the rendered
        // lower and upper types, Foo and Foo?.
        val error = helpers.createFlexibleType(ProtoType(emptySet()), "other", lower, upper) as ErrorTypeFactory.ErrorType
        assertEquals(listOf("other", "Foo", "Foo?"), error.arguments)
    }

    @Test fun builtInCollectionsMapToTheirMutableAndKotlinForms() {
        // Read-only collection types map to their mutable forms, and a type that is not one throws
        // IllegalArgumentException.
        assertEquals(KotlinType("kotlin.collections.MutableList"), SdkHelpers.mapReadOnlyToMutable(KotlinType("kotlin.collections.List")))
        assertThrows(IllegalArgumentException::class.java) { SdkHelpers.mapReadOnlyToMutable(KotlinType("kotlin.String")) }
        // A Java class with a built-in Kotlin counterpart resolves to it, and any other class
        // gives null.
        assertEquals(KotlinType("kotlin.collections.Map"), SdkHelpers.resolveBuiltInClass(SdkHelpers.sharedInstanceD, ClassName("java.util.Map"), BuiltIns()))
        assertNull(SdkHelpers.resolveBuiltInClass(SdkHelpers.sharedInstanceD, ClassName("java.io.File"), BuiltIns()))
    }

    @Test fun directoryServerIsMatchedLooselyAndAnUnknownNameIsReported() {
        val reported = mutableListOf<Throwable>()
        val reporter = object : ErrorReporter { override fun reportError(t: Throwable) { reported.add(t) } }
        // Surrounding spaces and letter case are ignored when matching.
        assertEquals(DirectoryServer.Mastercard, SdkHelpers.findDirectoryServer(" mastercard ", reporter))
        // An unsupported name returns Unknown and reports one error whose message starts with that
        // name.
        assertEquals(DirectoryServer.Unknown, SdkHelpers.findDirectoryServer("jcb", reporter))
        assertTrue(reported.single().message!!.startsWith("Directory server name 'jcb' is not supported."))
    }

    @Test fun timeoutErrorCarriesTheTransactionIds() {
        // The error data copies the four transaction ids and adds the fixed code, description and
        // message type checked below.
        val detail = SdkHelpers.createTimeoutError(TransactionInfo("sdk1", "acs1", "2.2.0", "srv1")).data
        assertEquals(listOf("sdk1", "acs1", "2.2.0", "srv1", "402", "Transaction timed-out.", "CReq"), with(detail) {
            listOf(sdkTransactionId, acsTransactionId, messageVersion, threeDSServerTransactionId, errorCode, errorDescription, errorMessageType) })
    }

    @Test fun certificateChainIsVerifiedAgainstAnyOfTheTrustedCas() {
        // The certificates are destructured in the order they appear in certs.pem.
        val (ca, other, leaf) = CertificateFactory.getInstance("X.509").generateCertificates(javaClass.getResourceAsStream("certs.pem")).toList()
        // Verification passes when any of the trusted CAs anchors the chain, and throws
        // CertPathBuilderException when none of them does.
        SdkHelpers.verifyCertificateChain(listOf(leaf), listOf(ca, other))
        assertThrows(CertPathBuilderException::class.java) { SdkHelpers.verifyCertificateChain(listOf(leaf), listOf(other)) }
    }

    @Test fun countryHelpersGiveFlagNameAndInfo() {
        // A three-letter code gives an empty string.
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", SdkHelpers.countryCodeToFlagEmoji("US"))
        assertEquals("", SdkHelpers.countryCodeToFlagEmoji("USA"))
        // Lower-case codes are accepted, and an unknown code gives UnknownCountry.
        assertEquals("Germany", SdkHelpers.getCountryName("de"))
        assertTrue(SdkHelpers.getCountryInfo("de") is country.KnownCountry)
        assertTrue(SdkHelpers.getCountryInfo("XX") is country.UnknownCountry)
    }

    @Test fun punctuationIsEveryPunctuationCategory() {
        // Underscore, hyphen and the guillemet count as punctuation, while a letter and a space do
        // not.
        assertEquals(listOf(true, true, true, false, false), "_-«a ".map { SdkHelpers.isPunctuationChar(it.code) })
    }

    @Test fun platformBridgesProbeOrRefuse() {
        // The places check returns false here, and the statics and webkit converter calls throw
        // UnsupportedOperationException.
        assertFalse(SdkHelpers.sharedInstanceF.isPlacesSdkAvailable())
        assertThrows(UnsupportedOperationException::class.java) { SdkHelpers.sharedInstanceF.getStatics() }
        assertThrows(UnsupportedOperationException::class.java) { SdkHelpers.sharedInstanceF.getWebkitToCompatConverter() }
        assertEquals(0, SdkHelpers.sharedInstanceF.getEmptyStringArray().size)
    }

    @Test fun viewDisplayListIsInvalidatedThroughHiddenMembers() {
        SystemClock.setCurrentTimeMillis(5000)
        // uptimeMillis on sharedInstanceW follows SystemClock.
        assertEquals(SystemClock.uptimeMillis(), SdkHelpers.sharedInstanceW.uptimeMillis())
        // Invalidation looks up the hidden display-list members, as recorded in ReflectionCache,
        // and no update failure is flagged.
        SdkHelpers.invalidateDisplayList(View(context))
        assertTrue(ReflectionCache.displayListMembersFetched)
        assertFalse(ReflectionCache.displayListUpdateFailed)
    }

    @Test fun paymentMethodIsParsedFromItsId() {
        // The id is read from payment_method, and an object without that field gives null.
        assertEquals(PaymentMethodImpl("pm_1"), SdkHelpers.sharedInstanceY.parsePaymentMethod(JSONObject("""{"payment_method":"pm_1"}""")))
        assertNull(SdkHelpers.sharedInstanceY.parsePaymentMethod(JSONObject("{}")))
    }
}
