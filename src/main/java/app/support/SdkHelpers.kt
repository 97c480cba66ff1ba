/*
 * Groups unrelated helpers behind one class that implements several interfaces, with most of the
 * logic in static companion functions. The app-event path runs from logActivateApp and
 * logDeactivateApp through the shared sharedInstanceA to getAppEventHash and logClockSkewEvent.
 * Each of these functions checks CrashHandler.isObjectCrashing before doing any work and passes
 * any Throwable it catches to CrashHandler.handleThrowable. The other helpers stand alone: type
 * mapping, directory-server and country lookups, PKIX certificate-chain checking, a reflective
 * display-list refresh and building a timeout error. State is shared through the companion fields
 * cachedManager and sessionQuantaBounds, and through the ReflectionCache singleton.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentArgumentError
import app.shared.SharedHelpers
import appevents.AppEventLogger
import appevents.EventMode
import appevents.FlushBehavior
import appevents.FlushController
import builtins.BuiltIns
import challenge.ErrorResult
import clock.ClockSource
import country.CountryInfo
import country.KnownCountry
import country.TypeFactory
import country.UnknownCountry
import crash.CrashHandler
import descriptors.KotlinType
import deserialization.PlatformBridge
import deserialization.ResourceProvider
import directory.DirectoryServer
import errortypes.ErrorKind
import errortypes.ErrorTypeFactory
import flexible.FlexibleTypeProvider
import host.HostViewModel
import io.sentry.transport.TransportGate
import json.JsonUtils
import logging.Config
import lookup.BuiltInsLookup
import manager.ManagerType
import mapping.BuiltInsMapper
import model.PaymentMethod
import names.ClassName
import names.UnsafeClassName
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONObject
import parsers.PaymentParser
import payments.PaymentMethodImpl
import proto.ProtoType
import protocol.ErrorCode
import protocol.ErrorDetail
import protocol.TransactionInfo
import protoext.TypeFlag
import rawtypes.RawTypeImpl
import reporting.ErrorReporter
import resolve.ClassMapper
import sdk.LogLevel
import sdk.Sdk
import sdk.SdkState
import typefactory.TypeFactoryAccess
import types.Bound
import types.FlexibleType
import viewlayer.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.KeyStore
import java.security.cert.CertPathBuilder
import java.security.cert.CertStore
import java.security.cert.Certificate
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.PKIXBuilderParameters
import java.security.cert.X509CertSelector
import java.security.cert.X509Certificate
import java.util.LinkedList
import java.util.Locale

class SdkHelpers : FlexibleTypeProvider, TypeFactory, TransportGate, PlatformBridge, HostViewModel, ResourceProvider, ClockSource, PaymentParser {

    /**
     * Returns a hash string for app events, cached in private shared preferences under a key built
     * from the installed version name, so a new app version misses the cache and recomputes. A
     * miss computes PackageInfoUtils.checksumOf and, if that is null, a checksum of the APK at
     * sourceDir, then stores the result. It returns null if this instance is flagged as crashing
     * or anything throws.
     */
    fun getAppEventHash(context: Context?): String? {
        if (CrashHandler.isObjectCrashing(this)) {
            return null
        }
        return try {
            val packageManager = context!!.packageManager
            val facebookAppEventsCacheKey =
                SharedHelpers.prefixWith(packageManager.getPackageInfo(context.packageName, 0).versionName, "")
            val cachedSettings = context.getSharedPreferences(
                "com.facebook.sdk.appEventPreferences",
                Context.MODE_PRIVATE
            )
            val catalogHash = cachedSettings.getString(facebookAppEventsCacheKey, null)

            // Only a stored value of exactly 32 characters counts as a hit; a value of any other
            // length is recomputed and overwritten.
            if (catalogHash != null && catalogHash.length == 32) {
                return catalogHash
            }

            var sdkHash = PackageInfoUtils.checksumOf(context)
            if (sdkHash == null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
                sdkHash = PackageInfoUtils.fileChecksum(applicationInfo.sourceDir)
            }
            // apply() writes asynchronously, so the value returned here may not be on disk yet.
            cachedSettings.edit().putString(facebookAppEventsCacheKey, sdkHash).apply()
            sdkHash
        } catch (e: Exception) {
            null
        } catch (t: Throwable) {
            CrashHandler.handleThrowable(this, t)
            null
        }
    }

    /**
     * Called by logDeactivateApp when a session gap or session length comes out negative, just
     * before that value is clamped to zero.
     */
    private fun logClockSkewEvent() {
        if (CrashHandler.isObjectCrashing(this)) {
            return
        }
        try {
            Config.log(LogLevel.APP_EVENTS, "", "Clock skew detected")
        } catch (t: Throwable) {
            CrashHandler.handleThrowable(this, t)
        }
    }

    override fun a() {}

    /**
     * Accepts only the flexible id "kotlin.jvm.PlatformType". If the proto carries the isRaw
     * extension it builds a RawTypeImpl, otherwise a plain flexible type. Any other id yields an
     * ERROR_FLEXIBLE_TYPE error type that carries the id and both bounds as strings, instead of
     * throwing.
     */
    override fun createFlexibleType(proto: ProtoType, flexibleId: String, lowerBound: Bound, upperBound: Bound): FlexibleType {
        if (flexibleId == "kotlin.jvm.PlatformType") {
            return if (proto.hasExtension(TypeFlag.isRaw)) {
                RawTypeImpl(lowerBound, upperBound)
            } else {
                TypeFactoryAccess.flexibleType(lowerBound, upperBound)
            }
        } else {
            return ErrorTypeFactory.createErrorType(ErrorKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString())
        }
    }

    /**
     * The first call creates the ManagerType, using the activity or else the application context.
     * Every later call returns that same companion-level object and ignores its argument.
     */
    @Synchronized
    fun getOrCreateManager(activity: Activity?): ManagerType {
        val appContext = activity ?: Sdk.getApplicationContext()

        if (cachedManager == null) {
            cachedManager = ManagerType(appContext, Sdk.getApplicationId())
        }
        return cachedManager!!
    }

    /**
     * Probes for a class by name and reports whether it loaded; any Exception, such as
     * ClassNotFoundException, gives false.
     */
    fun isPlacesSdkAvailable(): Boolean {
        return try {
            Class.forName("com.google.android.libraries.places.api.Places")
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Both webkit boundary getters always throw UnsupportedOperationException, so callers must not
     * reach them.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called" +
                " it means we're trying to reach into WebView APK code on an incompatible device." +
                " This most likely means the current method is being called too early, or is being called" +
                " on start-up rather than lazily")
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called" +
                    " it means we're trying to reach into WebView APK code on an incompatible device." +
                    " This most likely means the current method is being called too early, or is being called" +
                    " on start-up rather than lazily"
        )
    }

    /**
     * SystemClock.uptimeMillis does not advance during deep sleep.
     */
    override fun uptimeMillis(): Long = SystemClock.uptimeMillis()

    companion object {
        // Read by findQuantaIndex as ascending bucket limits.
        @JvmField
        val sessionQuantaBounds: LongArray = longArrayOf()

        // Returns how many leading bounds are strictly below the gap. For example, with bounds
        // 60000 and 300000, a gap of 120000 gives 1 and a gap of exactly 60000 gives 0. It returns
        // 0 if the class is flagged as crashing or anything throws.
        private fun findQuantaIndex(timeBetweenSessions: Long): Int {
            if (CrashHandler.isObjectCrashing(SdkHelpers::class.java)) {
                return 0
            }
            try {
                var quantaIndex = 0
                while (quantaIndex < sessionQuantaBounds.size &&
                    sessionQuantaBounds[quantaIndex] < timeBetweenSessions
                ) {
                    ++quantaIndex
                }
                return quantaIndex
            } catch (t: Throwable) {
                CrashHandler.handleThrowable(SdkHelpers::class.java, t)
                return 0
            }
        }

        // Shared by every instance through getOrCreateManager; it stays null until the first call.
        @JvmField
        var cachedManager: ManagerType? = null

        // The instance that the static logging functions use to reach the instance methods
        // getAppEventHash and logClockSkewEvent.
        @JvmField
        val sharedInstanceA = SdkHelpers()

        // Looks up the read-only collection's fully qualified name in readOnlyToMutable and throws
        // IllegalArgumentException when it has no entry. The mutable class is resolved from the
        // same built-ins as the input type.
        @JvmStatic
        fun mapReadOnlyToMutable(readOnly: KotlinType): KotlinType {
            val fqName: UnsafeClassName = ClassMapper.fqNameOf(readOnly)
            val mapped = BuiltInsMapper.readOnlyToMutable[fqName]
                ?: throw IllegalArgumentException("Given class $readOnly is not a read-only collection")
            return BuiltInsLookup.builtInsOf(readOnly).getBuiltInClass(mapped)
        }

        // Matches the trimmed name against each serverName ignoring case, so "  name " matches
        // "NAME"; only the input is trimmed, not the entries. On no match it never throws: it
        // reports a FragmentArgumentError listing the supported names and returns
        // DirectoryServer.Unknown.
        @JvmStatic
        fun findDirectoryServer(directoryServerName: String, errorReporter: ErrorReporter): DirectoryServer {
            val directoryServer = DirectoryServer.entries.firstOrNull {
                it.serverName.equals(directoryServerName.trim(), ignoreCase = true)
            }

            val result = if (directoryServer != null) {
                Result.success(directoryServer)
            } else {
                Result.failure(
                    FragmentArgumentError(
                        "Directory server name '$directoryServerName' is not supported." +
                            " Must be one of ${DirectoryServer.entries.map { it.serverName }}.",
                        9
                    )
                )
            }

            // The failure is reported before the fallback is applied, so the caller gets Unknown
            // while the error is still recorded.
            result.exceptionOrNull()?.let {
                errorReporter.reportError(it)
            }

            return result.getOrElse { DirectoryServer.Unknown }
        }

        // Takes a code point rather than a Char, so supplementary characters are classified too.
        // It returns true only for the seven Unicode punctuation categories: '-' and '(' give
        // true, while '+' (math symbol) and '$' (currency symbol) give false.
        @JvmStatic
        fun isPunctuationChar(ch: Int): Boolean {
            return when (Character.getType(ch)) {
                Character.CONNECTOR_PUNCTUATION.toInt(),
                Character.DASH_PUNCTUATION.toInt(),
                Character.START_PUNCTUATION.toInt(),
                Character.END_PUNCTUATION.toInt(),
                Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
                Character.FINAL_QUOTE_PUNCTUATION.toInt(),
                Character.OTHER_PUNCTUATION.toInt() -> true

                else -> false
            }
        }

        @JvmField
        val sharedInstanceC = SdkHelpers()

        @JvmStatic
        fun resolveBuiltInClass(receiver: SdkHelpers, className: ClassName, builtIns: BuiltIns): KotlinType? {
            // Returns null when the Java class name has no Kotlin built-in counterpart.
            val mapped = BuiltInsMapper.mapJavaToKotlin(className) ?: return null
            return builtIns.getBuiltInClass(mapped.asClassName())
        }

        // Maps each letter to its Unicode regional indicator symbol by offsetting it from 'A'
        // (65). For "US", 'U' is 85, so 85 - 65 + 0x1F1E6 = 0x1F1FA, and 'S' gives 0x1F1F8. Any
        // input not exactly two chars long returns "".
        @JvmStatic
        fun countryCodeToFlagEmoji(countryCode: String): String {
            if (countryCode.length != 2) return ""

            val firstLetter = Character.codePointAt(countryCode, 0) - 65 + 0x1F1E6
            val secondLetter = Character.codePointAt(countryCode, 1) - 65 + 0x1F1E6

            val firstChar = Character.toChars(firstLetter)
            val secondChar = Character.toChars(secondLetter)

            // Each regional indicator lies outside the BMP, so toChars gives a surrogate pair and
            // the result is four UTF-16 chars long.
            return String(firstChar + secondChar)
        }

        @JvmStatic
        fun getCountryName(countryCode: String): String? {
            // The code is uppercased before lookup, so "de" and "DE" find the same entry; an
            // unknown code gives null.
            return CountryInfo.countriesByCode[countryCode.uppercase()]?.name
        }

        // Builds an in-memory keystore holding every system CA as a trust anchor and targets the
        // first certificate of the chain. It offers the whole chain as candidate intermediates and
        // asks a PKIX builder for a path. It returns normally on success and throws
        // CertPathBuilderException when no path is found. An empty chain fails at leaf[0], and a
        // CA that is not X509 fails the cast.
        @JvmStatic
        fun verifyCertificateChain(
            certificateChain: List<Certificate>,
            systemTrustedCas: List<Certificate>
        ) {
            try {
                val leaf = LinkedList<Certificate?>(certificateChain)
                val trustAnchors = KeyStore.getInstance(KeyStore.getDefaultType())
                // A keystore must be loaded before entries can be set; null arguments create an
                // empty one.
                trustAnchors.load(null, null)
                systemTrustedCas.forEachIndexed { index, trustedCa ->
                    val cert = trustedCa as X509Certificate
                    // Aliases come out as ca_0, ca_1 and so on; Locale.ROOT keeps the digits ASCII
                    // whatever the default locale.
                    trustAnchors.setCertificateEntry(String.format(Locale.ROOT, "ca_%d", index), cert)
                }
                val certSelector = X509CertSelector()
                certSelector.certificate = leaf[0] as X509Certificate
                // PKIXBuilderParameters rejects a keystore with no trusted certificate entries, so
                // an empty systemTrustedCas list fails here.
                val pkixParams = PKIXBuilderParameters(trustAnchors, certSelector)
                // With revocation off the builder needs no CRL or OCSP data.
                pkixParams.isRevocationEnabled = false
                val intermediateCertStore =
                    CollectionCertStoreParameters(leaf)
                pkixParams.addCertStore(
                    CertStore.getInstance(
                        "Collection",
                        intermediateCertStore
                    )
                )
                CertPathBuilder.getInstance("PKIX").build(pkixParams)
            } catch (e: java.security.cert.CertPathBuilderException) {
                // Certificate verification failed
                throw e
            }
        }

        // Forces a View to re-record its display list through the hidden updateDisplayListIfDirty
        // method and the mRecreateDisplayList field. Both are resolved once and cached in
        // ReflectionCache. Any failure only sets displayListUpdateFailed; nothing is thrown to the
        // caller.
        @JvmStatic
        fun invalidateDisplayList(view: View) {
            try {
                if (!ReflectionCache.displayListMembersFetched) {
                    // The flag is set before the lookup, so a failing lookup is never retried, and
                    // the null members left behind turn later calls into no-ops.
                    ReflectionCache.displayListMembersFetched = true
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        ReflectionCache.updateDisplayListIfDirtyMethod =
                            View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
                        ReflectionCache.recreateDisplayListField =
                            View::class.java.getDeclaredField("mRecreateDisplayList")
                    } else {
                        // Hidden members are looked up through reflection on Class itself
                        ReflectionCache.updateDisplayListIfDirtyMethod =
                            Class::class.java.getDeclaredMethod(
                                "getDeclaredMethod",
                                String::class.java,
                                arrayOf<Class<*>>()::class.java
                            )
                                .invoke(
                                    View::class.java,
                                    "updateDisplayListIfDirty",
                                    arrayOf<Class<*>>()
                                ) as Method
                        ReflectionCache.recreateDisplayListField =
                            Class::class.java.getDeclaredMethod(
                                "getDeclaredField",
                                String::class.java
                            ).invoke(View::class.java, "mRecreateDisplayList") as Field
                    }
                    // Both members are non-public, so they must be made accessible before use.
                    ReflectionCache.updateDisplayListIfDirtyMethod?.isAccessible = true
                    ReflectionCache.recreateDisplayListField?.isAccessible = true
                }
                // The recreate flag must be set first so the update call treats the display list
                // as dirty.
                ReflectionCache.recreateDisplayListField?.setBoolean(view, true)
                ReflectionCache.updateDisplayListIfDirtyMethod?.invoke(view)
            } catch (t: Throwable) {
                ReflectionCache.displayListUpdateFailed = true
            }
        }

        @JvmStatic
        fun getCountryInfo(countryCode: String): CountryInfo {
            val country = CountryInfo.countriesByCode[countryCode.uppercase()]
            return if (country != null) {
                // A found entry is wrapped as KnownCountry; a miss keeps the caller's code in its
                // original case inside UnknownCountry.
                KnownCountry(country)
            } else {
                UnknownCountry(countryCode)
            }
        }

        @JvmField
        val sharedInstanceD = SdkHelpers()

        // Builds the activation parameters: launch source "Unclassified", the app event hash and
        // the signing-cert hash, either of which may be null. The event is logged only when
        // auto-logging is enabled. A flush runs whenever the flush behavior is not EXPLICIT_ONLY,
        // even if nothing was logged.
        @JvmStatic
        fun logActivateApp(applicationId: String?, currentClassName: String?, ctx: Context?) {
            if (CrashHandler.isObjectCrashing(SdkHelpers::class.java)) {
                return
            }
            try {
                val eventParams = Bundle()
                eventParams.putString("fb_mobile_launch_source", "Unclassified")
                eventParams.putString("", sharedInstanceA.getAppEventHash(ctx))
                eventParams.putString("fb_mobile_app_cert_hash", SharedHelpers.getSigningCertHash(ctx))
                val logger = AppEventLogger(applicationId, currentClassName)
                if (SdkState.isAutoLogEnabled()) {
                    logger.logEvent("fb_mobile_activate_app", eventParams)
                }
                if (AppEventLogger.getFlushBehavior() != EventMode.EXPLICIT_ONLY && !CrashHandler.isObjectCrashing(logger)) {
                    // Flush errors are attributed to the logger instead of this class, so only the
                    // logger is flagged as crashing.
                    try {
                        FlushController.flush(FlushBehavior.EXPLICIT)
                    } catch (t: Throwable) {
                        CrashHandler.handleThrowable(logger, t)
                    }
                }
            } catch (t: Throwable) {
                CrashHandler.handleThrowable(SdkHelpers::class.java, t)
            }
        }

        // Does nothing for null sessionInfo. A negative gap or session length is logged as clock
        // skew and clamped to 0. The session length in seconds becomes the event value: start
        // 10000 and last event 70500 give 60.5.
        @JvmStatic
        fun logDeactivateApp(
            applicationId: String?,
            sessionInfo: SessionTimes?,
            sourceApplication: String?
        ) {
            if (CrashHandler.isObjectCrashing(SdkHelpers::class.java)) {
                return
            }
            if (sessionInfo == null) {
                return
            }

            try {
                var timeDelta = sessionInfo.timeBetweenSessions ?: 0L
                if (timeDelta == null) {
                    timeDelta = 0 - (sessionInfo.sessionLastEventTime ?: 0L)
                }
                if (timeDelta < 0) {
                    sharedInstanceA.logClockSkewEvent()
                    timeDelta = 0L
                }

                var length = 0L

                if (sessionInfo.sessionStartTime != null && sessionInfo.sessionLastEventTime != null) {
                    length = sessionInfo.sessionLastEventTime!! - sessionInfo.sessionStartTime!!
                }
                if (length < 0) {
                    sharedInstanceA.logClockSkewEvent()
                    length = 0L
                }

                val eventParams = Bundle()
                eventParams.putInt("fb_mobile_app_interruptions", sessionInfo.interruptionCount)
                val formatString = Locale.ROOT
                // The gap is reported only as a bucket index from findQuantaIndex, formatted as
                // "session_quanta_N", not as raw milliseconds.
                val quantaIndex = findQuantaIndex(timeDelta)
                eventParams.putString(
                    "fb_mobile_time_between_sessions",
                    String.format(formatString, "session_quanta_%d", quantaIndex)
                )

                eventParams.putString(
                    "fb_mobile_launch_source",
                    sessionInfo.launchSource?.toString() ?: "Unclassified",
                )
                // Integer division gives whole seconds: 70500 becomes 70, and a missing last-event
                // time gives 0.
                eventParams.putLong("_logTime", (sessionInfo.sessionLastEventTime ?: 0L) / 1000)
                val logger = AppEventLogger(applicationId, sourceApplication)
                val seconds = length.toDouble() / 1000L
                // Unlike activation, deactivation is logged only when the logger is not flagged as
                // crashing, and its own failures mark the logger.
                if (SdkState.isAutoLogEnabled() && !CrashHandler.isObjectCrashing(logger)) {
                    try {
                        logger.logEventWithValue("fb_mobile_deactivate_app", seconds, eventParams, false, ExtraParams.sessionId())
                    } catch (t: Throwable) {
                        CrashHandler.handleThrowable(logger, t)
                    }
                }
            } catch (t: Throwable) {
                CrashHandler.handleThrowable(SdkHelpers::class.java, t)
            }
        }

        // Copies the SDK, ACS and 3DS-server transaction ids and the message version into the
        // error. The error code is the numeric value of TransactionTimedOut rendered as a string,
        // and the message type is CReq.
        @JvmStatic
        fun createTimeoutError(transactionInfo: TransactionInfo): ErrorResult {
            return ErrorResult(
                ErrorDetail(
                    sdkTransactionId = transactionInfo.sdkTransactionId,
                    acsTransactionId = transactionInfo.acsTransactionId,
                    errorCode = ErrorCode.TransactionTimedOut.value.toString(),
                    errorDescription = "Transaction timed-out.",
                    errorDetail = "Challenge request timed-out",
                    errorMessageType = "CReq",
                    messageVersion = transactionInfo.messageVersion,
                    threeDSServerTransactionId = transactionInfo.threeDSServerTransactionId,
                )
            )
        }

        // Every getEmptyStringArray call returns this one zero-length array, so nothing is
        // allocated per call.
        @JvmField
        val emptyStringArray: Array<String> = emptyArray()

        @JvmField
        val sharedInstanceF = SdkHelpers()

        @JvmField
        val sharedInstanceW = SdkHelpers()

        @JvmField
        val sharedInstanceY = SdkHelpers()

        @JvmField
        val sharedInstanceZ = SdkHelpers()
    }

    override fun getEmptyStringArray(): Array<String> {
        return emptyStringArray
    }

    /**
     * Wraps the "payment_method" string in a PaymentMethodImpl and returns null when optString
     * yields null.
     */
    override fun parsePaymentMethod(json: JSONObject): PaymentMethod? {
        return JsonUtils.optString("payment_method", json)
            ?.let { PaymentMethodImpl(it) }
    }
}
