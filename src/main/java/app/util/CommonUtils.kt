/*
 * Collects unrelated helpers behind one class that implements many callback interfaces. Its
 * largest part decides whether two declaration descriptors are equivalent: areDescriptorsEqual,
 * isEquivalentDescriptor and areCallablesEquivalent call each other recursively on owners, and
 * getOriginalDescriptor follows fake overrides to a source element. The rest converts JVM type
 * descriptor strings to and from JvmType, parses a consumer session from JSON, rebuilds a
 * SavedStateHandle from bundles, rewrites a view's flags by reflection and logs profile installer
 * result codes. State is shared only through companion fields, such as the cached reflective field
 * used by setViewFlags. encodeToBytes runs its input through normalizeWhitespace first.
 */
package app.util

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.FragmentArgumentError
import androidx.lifecycle.SavedStateHandle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import au.DescriptorEquivalenceForOverrides
import au.DescriptorUtils
import au.OverridingUtil
import bt.PackageFragmentDescriptorImpl
import com.ravn.freebee.R
import androidx.navigation.NavigatorName
import androidx.navigation.NavigatorNames
import ea.CrashShieldHandler
import fu.JvmPrimitiveType
import io.sentry.util.thread.MainThreadChecker
import k1.DiagnosticsCallback
import k9.AnalyticsContext
import ku.Neighbors
import ku.ErrorReporter
import lq.ModelJsonParser
import org.json.JSONObject
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.SweepGradient
import qk.StripeModel
import qt.PrimitiveJvmType
import qt.JvmArrayType
import qt.JvmObjectType
import qt.JvmType
import rk.SummaryProvider
import sn.ConsumerSessionState
import sn.ConsumerSessionType
import sn.ConsumerSessionVerification
import sn.ConsumerSession
import sn.PaymentDetailsType
import sn.EmailPattern
import sn.SetupRequestValue
import sn.SetupRequest
import x.TypeEqualityAxioms
import ys.CallableDescriptor
import ys.CallableKind
import ys.CallableMemberDescriptor
import ys.ClassDescriptorImpl
import ys.ClassifierDescriptor
import ys.DeclarationDescriptor
import ys.PackageFragmentDescriptor
import ys.SourceElement
import ys.TypeParameterDescriptorImpl
import ys.MemberDescriptor
import java.io.File
import java.lang.reflect.Field
import java.nio.charset.Charset
import java.util.Locale

/**
 * Has no instance fields, so every instance, including the nine companion constants, behaves the
 * same; each override here serves one of the implemented interfaces.
 */
open class CommonUtils() : ErrorReporter, MainThreadChecker, DiagnosticsCallback, Neighbors, ModelJsonParser, SummaryProvider, f6.a_2, g6.c_2, vu.a_2 {

    /**
     * The Int arguments are ignored; this constructor and the two-Int one both delegate to the
     * no-argument constructor.
     */
    constructor(i: Int) : this()

    constructor(i: Int, j: Int) : this()

    /**
     * Trims characters up to ' ' and collapses each whitespace run to one space, so "  a \t b  "
     * becomes "a b". Returns null when CrashShieldHandler.isObjectCrashing flags this instance, or when anything throws,
     * after passing the error to CrashShieldHandler.handleThrowable.
     */
    fun normalizeWhitespace(s: String): String? {
        if (CrashShieldHandler.isObjectCrashing(this)) return null
        return try {
            // The predicate it <= ' ' trims control characters as well as spaces from both ends.
            // Splitting on runs of whitespace then yields the words, and join puts one space
            // between them. An all-blank input trims to "", splits into one empty token and joins
            // back to "".
            TextUtils.join(" ", Regex("\\s+").split(s.trim { it <= ' ' }).toTypedArray())
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(this, e)
            null
        }
    }


    fun onActivityAttached(activity: Activity) {

    }

    /**
     * Classifiers compare by getTypeConstructor(), TypeParameterDescriptorImpl pairs go to areCallablesEquivalent, CallableDescriptor pairs are
     * matched on name, owner and mutual overriding, and anything else falls back to equals.
     */
    fun areDescriptorsEqual(first: DeclarationDescriptor, second: DeclarationDescriptor, allowSameOwner: Boolean, strict: Boolean): Boolean {
        val result: Boolean
        if (first is ClassDescriptorImpl && second is ClassDescriptorImpl) {
            val firstClassifier: ClassifierDescriptor = first
            val secondClassifier: ClassifierDescriptor = second
            // The result depends only on the two type constructors, so two distinct descriptor
            // objects that share a type constructor count as equal.
            result = firstClassifier.getTypeConstructor() == secondClassifier.getTypeConstructor()
        } else if (first is TypeParameterDescriptorImpl && second is TypeParameterDescriptorImpl) {

            // Type parameters pass DescriptorEquivalenceForOverrides.areEquivalent, which is used
            // to compare their owners when an owner is itself a callable member.
            result = areCallablesEquivalent(first, second, allowSameOwner, DescriptorEquivalenceForOverrides.areEquivalent)
        } else if (first is CallableDescriptor && second is CallableDescriptor) {
            val firstCallable: CallableDescriptor = first
            val secondCallable: CallableDescriptor = second
            // Identical callables skip every check below and reach result = true.
            if (firstCallable != secondCallable) {
                if (firstCallable.getName() != secondCallable.getName()) return false
                if (strict && firstCallable is MemberDescriptor && secondCallable is MemberDescriptor) {
                    if (firstCallable.isExpect() !== secondCallable.isExpect()) return false
                }

                // Two callables in the same owner are rejected unless allowSameOwner is set, and
                // even then both must trace back to the same SourceElement. For example, two fake
                // overrides inherited from one declaration pass this check.
                if (firstCallable.getContainingDeclaration() == secondCallable.getContainingDeclaration()) {
                    if (!allowSameOwner) {
                        return false
                    }
                    if (getOriginalDescriptor(firstCallable) != getOriginalDescriptor(secondCallable)) return false
                }

                // Local declarations are never equal here unless they are the same object, which
                // was already handled above.
                if (DescriptorUtils.isLocal(firstCallable) || DescriptorUtils.isLocal(secondCallable)) {
                    return false
                }
                val firstOwner = firstCallable.getContainingDeclaration()
                val secondOwner = secondCallable.getContainingDeclaration()

                val equals: Boolean
                // An owner that is itself CallableMemberDescriptor never matches. Other owners are compared
                // recursively in strict mode.
                if (firstOwner is CallableMemberDescriptor || secondOwner is CallableMemberDescriptor) {
                    equals = false
                } else {
                    // Owners are always compared in strict mode, whatever strict value the caller
                    // passed, so owner expect flags must match too.
                    equals = areDescriptorsEqual(firstOwner, secondOwner, allowSameOwner, true)
                }

                if (!equals) return false
                // Both descriptors must override each other.
                val overrideChecker = OverridingUtil(TypeEqualityAxioms(firstCallable, secondCallable, allowSameOwner))
                // The same OverridingUtil, built from both callables and allowSameOwner, checks
                // both directions, and each direction's c() must return 1.
                if (overrideChecker.isOverridableBy(firstCallable, secondCallable, null, true).c() != 1 ||
                    overrideChecker.isOverridableBy(secondCallable, firstCallable, null, true).c() != 1
                ) {
                    return false
                }
            }
            result = true
        } else {

            // Package fragments are equal when their fqName values match, even if the objects
            // differ. The casts require both to be PackageFragmentDescriptorImpl, otherwise a
            // ClassCastException is thrown.
            result = if (first is PackageFragmentDescriptor && second is PackageFragmentDescriptor) {
                (first as PackageFragmentDescriptorImpl).fqName == (second as PackageFragmentDescriptorImpl).fqName
            } else {
                first == second
            }
        }

        return result
    }


    fun getActivityFlags(activity: Activity): Array<SparseIntArray>? {
        return null
    }


    fun setAnimating(enabled: Boolean) {

    }

    /**
     * When neither owner is CallableMemberDescriptor the owners are compared structurally. Otherwise the caller's
     * equivalentCallables decides.
     */
    fun isEquivalentDescriptor(
        first: DeclarationDescriptor,
        second: DeclarationDescriptor,
        equivalentCallables: (DeclarationDescriptor, DeclarationDescriptor) -> Boolean,
        allowSameOwner: Boolean
    ): Boolean {
        val firstOwner = first.getContainingDeclaration()
        val secondOwner = second.getContainingDeclaration()

        if (firstOwner !is CallableMemberDescriptor && secondOwner !is CallableMemberDescriptor) {
            // areDescriptorsEqual can come back here through areCallablesEquivalent, so nested
            // type parameters are resolved by recursion over their owners.
            return areDescriptorsEqual(firstOwner, secondOwner, allowSameOwner, true)
        } else {
            return equivalentCallables.invoke(firstOwner, secondOwner)
        }
    }

    fun setViewFlags(view: View, visibility: Int) {


        // The reflective lookup runs at most once per process because the companion flags are
        // shared. The fetched flag is set even when the field is missing, so later calls skip both
        // the lookup and the write.
        if (!viewFlagsFieldFetched) {

            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {

                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")

            }
            viewFlagsFieldFetched = true
        }

        val field = viewFlagsField
        if (field != null) {
            // If the write is refused with IllegalAccessException, the view's flags stay unchanged
            // and no error is reported.
            try {

                // Example: flags 0x1C and visibility 0x8 give 0x1C and not 0xC = 0x10, then or 0x8
                // = 0x18. Any bits in visibility outside 0xC are also set on the view.
                val flags = field.getInt(view)

                // Replaces the visibility bits (0xc) of the view flags.
                field.setInt(view, visibility or (flags and 12.inv()))

            } catch (ignored: IllegalAccessException) {
            }

        }
    }


    fun getSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    fun getSparseFlags(): Array<SparseIntArray>? {
        return null
    }

    fun getSparseMetrics(): Array<SparseIntArray>? {
        return null
    }


    fun encodeToBytes(s: String): IntArray? {
        if (CrashShieldHandler.isObjectCrashing(this)) return null
        return try {
            // The output always has 128 slots. Longer encodings are cut after 128 bytes, which can
            // split a multi-byte character, and shorter ones are padded with 0.
            val result = IntArray(128)
            val normalized = normalizeWhitespace(s)
            // If normalizeWhitespace returns null, the !! throws, the catch reports the error, and
            // this method returns null.
            val bytes: ByteArray = normalized!!.toByteArray(Charset.forName("UTF-8"))
            for (i in 0..127) {
                if (i < bytes.size) {
                    // Masking with 0xFF turns signed bytes into 0..255, so "a b" gives 97, 32, 98
                    // followed by 125 zeros.
                    result[i] = (bytes[i].toInt() and 0xFF)
                } else {
                    result[i] = (0)
                }
            }
            result

        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(this, e)
            null
        }
    }


    fun wrapTransformation(method: TransformationMethod?): TransformationMethod? {
        return method
    }


    /**
     * Throws on every call; callers get no fallback visibility.
     */
    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }


    override fun b() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }


    override fun i(resultCode: Int, exception: Any?) {
        var result = ""
        // Codes outside the listed ones, such as 0 or 9, leave result empty, so an empty message
        // is logged at debug level.
        when (resultCode) {
            1 -> result = "RESULT_INSTALL_SUCCESS"
            2 -> result = "RESULT_ALREADY_INSTALLED"
            3 -> result = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> result = "RESULT_NOT_WRITABLE"
            5 -> result = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> result = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> result = "RESULT_IO_EXCEPTION"
            8 -> result = "RESULT_PARSE_EXCEPTION"
            10 -> result = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> result = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Only these three codes log at error level and pass the exception along. The cast means
        // any non-null exception value here must be a Throwable.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", result, exception as Throwable?)
        } else {
            Log.d("ProfileInstaller", result)
        }
    }


    override fun reportIncompleteHierarchy(descriptor: bt.Named, arrayList: ArrayList<String>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + arrayList
        )
    }


    fun filterInputs(filters: Array<InputFilter>): Array<InputFilter> {
        return filters
    }


    override fun c(preference: Preference): CharSequence? {
        // The cast requires an EditTextPreference. Null or empty text shows the not_set string
        // resource instead of the value.
        val editTextPreference = preference as EditTextPreference
        return if (TextUtils.isEmpty(editTextPreference.text)) {
            editTextPreference.context.getString(R.string.not_set)
        } else {
            editTextPreference.text
        }
    }


    override fun getNeighbors(o: Any?): Iterable<*> {
        // The argument must be a CallableMemberDescriptor. The result is the overridden set of its
        // original, not of the descriptor passed in.
        val descriptor = o as CallableMemberDescriptor
        return descriptor.getOriginal().getOverriddenDescriptors()
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }


    override fun f(): Boolean {
        // Compares thread ids, so the result is true only on the thread that runs the main looper.
        val id = Thread.currentThread().id
        return Looper.getMainLooper().thread.id == id
    }


    override fun q(obj: JSONObject): StripeModel? {
        // Returns null when the JSON has no "consumer_session" object.
        return parseConsumerSession(obj)
    }

    fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return inputConnection
    }

    fun isEnabled(): Boolean {
        return false
    }

    fun setPlaceholder(enabled: Boolean) {

    }

    fun areCallablesEquivalent(
        a: TypeParameterDescriptorImpl,
        b: TypeParameterDescriptorImpl,
        allowSameOwner: Boolean,
        equivalentCallables: (DeclarationDescriptor, DeclarationDescriptor) -> Boolean
    ): Boolean {


        // Equal type parameters match at once. Distinct ones from the same owner never match,
        // because one declaration cannot have two equivalent type parameters.
        val same = a == b

        if (same) return true
        if (a.getContainingDeclaration() == b.getContainingDeclaration()) return false


        // Owners must be equivalent and the positions must agree. For example, the first type
        // parameter of two overriding functions matches, but a first against a second does not.
        if (!isEquivalentDescriptor(a, b, equivalentCallables, allowSameOwner)) return false
        return a.index == b.index
    }

    companion object {

        @JvmField
        var instance: CommonUtils? = null

        /**
         * Shared by every instance and written only by setViewFlags; stays null when the field
         * lookup failed.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched = false

        @JvmField
        val SHARED = CommonUtils()

        @JvmField
        val DEFAULT = CommonUtils()

        @JvmField
        val COMMON = CommonUtils()

        @JvmField
        val GLOBAL = CommonUtils()

        @JvmField
        val PRIMARY = CommonUtils()

        @JvmField
        val STANDARD = CommonUtils()

        @JvmField
        val GENERIC = CommonUtils()

        @JvmField
        val BASIC = CommonUtils()

        @JvmField
        val SIMPLE = CommonUtils()

        @JvmStatic
        fun createSetupRequest(value: SetupRequestValue, set: Set<*>) = SetupRequest(null, null, value, null, null, set)

        @JvmStatic
        fun getOriginalDescriptor(descriptor: CallableDescriptor): SourceElement? {
            var current: CallableDescriptor = descriptor
            // Follows fake overrides down to the single declaration they come from.
            while (current is CallableMemberDescriptor && current.getKind() == CallableKind.FAKE_OVERRIDE) {
                // A fake override that overrides zero or several descriptors, for example one
                // inherited from two supertypes, has no single origin, so the method returns null.
                val collection = current.getOverriddenDescriptors()
                current = collection.singleOrNull() as CallableMemberDescriptor? ?: return null
            }
            return current.getSource()
        }


        @JvmStatic
        fun createUnspecifiedRange(list: List<*>): SweepGradient {
            // Uses Offset.Unspecified as the center and passes the list unchanged.
            return SweepGradient(Offset.Unspecified, list)
        }

        // Reads the "debug.layout" system property through reflection, caching the lookup.
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            var enabled = false
            try {
                // The class and method are looked up only once. Any exception, such as a missing
                // class or method, leaves the result false. invoke receives null because the
                // method is static.
                if (AndroidComposeView.t1 == null) {
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    AndroidComposeView.t1 = systemProperties
                    AndroidComposeView.u1 = systemProperties.getDeclaredMethod(
                        "getBoolean",
                        String::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                }
                val getBoolean = AndroidComposeView.u1
                val value = getBoolean?.invoke(null, "debug.layout", false) as? Boolean
                if (value != null) {
                    enabled = value
                }
            } catch (e: Exception) {
            }
            return enabled
        }


        // Area of the triangle (x0, y0, x1, y1, x2, y2) by the shoelace formula.
        @JvmStatic
        fun computeTriangleArea(points: FloatArray): Float {
            // Needs at least six floats. Example: (0,0), (4,0), (0,3) gives (4*3 + 0 + 0 - 0 - 0 -
            // 0) * 0.5 = 6. Clockwise points give a negative value, so the sign is dropped.
            val area = (points[2] * points[5] + (points[1] * points[4] + points[0] * points[3]) -
                    points[3] * points[4] - points[1] * points[2] - points[0] * points[5]) * 0.5f
            return if (area < 0.0f) -area else area

        }

        @JvmStatic
        fun isNonEmpty(s: String?): Boolean {
            return !s.isNullOrEmpty()
        }


        @JvmStatic
        fun parseConsumerSession(obj: JSONObject): ConsumerSession? {


            // A missing "consumer_session" object yields null. However, the four getString keys
            // below are required, and a missing one throws JSONException.
            val consumerSession = obj.optJSONObject("consumer_session") ?: return null
            var verificationSessions: List<ConsumerSessionVerification> = emptyList()
            val sessionArray = consumerSession.optJSONArray("verification_sessions")
            if (sessionArray != null) {
                // Each array element must be a JSON object, otherwise getJSONObject throws.
                val sessionObjects = (0 until sessionArray.length()).map { sessionArray.getJSONObject(it) }
                val sessions = ArrayList<ConsumerSessionVerification>()
                val iterator = sessionObjects.iterator()
                while (iterator.hasNext()) {
                    val sessionJson = iterator.next()

                    // The value is lowercased and matched without regard to case. A type or state
                    // with no matching entry becomes Unknown instead of failing.
                    val type = sessionJson.getString("type").lowercase(Locale.ROOT)
                    val sessionType = ConsumerSessionType.w.firstOrNull {
                        it.a.equals(type, ignoreCase = true)
                    } ?: ConsumerSessionType.Unknown
                    val state = sessionJson.getString("state").lowercase(Locale.ROOT)
                    val sessionState = ConsumerSessionState.w.firstOrNull {
                        it.a.equals(state, ignoreCase = true)
                    } ?: ConsumerSessionState.Unknown
                    sessions.add(ConsumerSessionVerification(sessionType, sessionState))
                }
                verificationSessions = sessions
            }
            return ConsumerSession(
                consumerSession.getString("client_secret"),
                consumerSession.getString("email_address"),
                consumerSession.getString("redacted_formatted_phone_number"),
                consumerSession.getString("redacted_phone_number"),
                verificationSessions
            )
        }

        @JvmStatic
        fun createRangedLines(list: List<*>): LinearGradient {
            // The line runs along y = 0 from x = 0 to positive infinity.
            return LinearGradient(list, Offset.pack(0f, 0f), Offset.pack(Float.POSITIVE_INFINITY, 0f), 0)
        }


        @JvmStatic
        fun getDescriptorString(type: JvmType): String {
            // Each array level adds "[" and recurses. A primitive with no type gives "V", and an
            // object name is wrapped as "L" + name + ";". Any other subtype throws
            // FragmentArgumentError.
            return when (type) {
                is JvmArrayType -> "[" + getDescriptorString(type.i)
                is PrimitiveJvmType -> type.i?.getDesc() ?: "V"
                is JvmObjectType -> "L" + type.i + ';'

                else -> throw FragmentArgumentError()


            }
        }


        @JvmStatic
        fun parseJvmType(representation: String): JvmType {
            // An empty string throws here. Primitive descriptors are tried first by their first
            // character, and only then 'V', '[' and the object form.
            val charAt = representation[0]
            val primitive = JvmPrimitiveType.values().firstOrNull { it.getDesc()[0] == charAt }
            return if (primitive != null) {

                PrimitiveJvmType(primitive)

            } else if (charAt == 'V') {
                PrimitiveJvmType(null)
            } else if (charAt == '[') {
                // Example: "[Ljava/lang/String;" becomes an array of the parse of
                // "Ljava/lang/String;", which gives an object type named "java/lang/String".
                // getDescriptorString turns that back into the same string.
                JvmArrayType(parseJvmType(representation.substring(1)))
            } else {
                if (charAt == 'L' && representation.isNotEmpty()) {
                    // The trailing ';' is compared, but the result is not used.
                    representation[representation.lastIndex].equals(';', ignoreCase = false)
                }
                // Any other leading character also ends up here, and its first and last characters
                // are dropped.
                JvmObjectType(representation.substring(1, representation.length - 1))
            }
        }


        @JvmStatic
        fun restoreState(savedState: Bundle?, ssh: Bundle?): SavedStateHandle {
            // With no saved state, the defaults in ssh are copied key by key. If both bundles are
            // null, the handle is empty.
            if (savedState == null) {
                if (ssh == null) {
                    return SavedStateHandle()
                }
                val map = HashMap<String, Any?>()

                for (key in ssh.keySet()) {

                    map.put(key, ssh.get(key))
                }
                return SavedStateHandle(map)
            }
            // The class loader must be set before reading the lists so that parcelable values are
            // unpacked with SavedStateHandle's loader.
            savedState.classLoader = SavedStateHandle::class.java.classLoader!!
            val keysList: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")


            val valueList: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values")

            // Keys and values are parallel lists and must have equal lengths. The LinkedHashMap
            // keeps their order, and each key must be a String.
            if (keysList == null || valueList == null || keysList.size != valueList.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            val linkedHashMap = LinkedHashMap<String, Any?>()
            for (i in 0..keysList.size - 1) {

                linkedHashMap.put(keysList[i] as String, valueList[i])
            }
            return SavedStateHandle(linkedHashMap)
        }

        @JvmStatic
        fun isValidEmail(str: String): Boolean {
            val matcher = EmailPattern.c.matcher(str)
            // matches() requires the whole string to fit the pattern, so a valid address embedded
            // in other text is rejected.
            return matcher.matches()
        }

        @JvmStatic
        fun createObjectType(internalName: String): JvmObjectType {


            return JvmObjectType(internalName)
        }

        @JvmStatic
        fun findByName(name: String?): PaymentDetailsType? {


            // A null or unknown name returns null.
            return PaymentDetailsType.d.firstOrNull { it.a == name }
        }

        @JvmStatic
        fun getMlModelDirectory(): File? {
            // The crash guard is keyed on the class because this method is static.
            if (CrashShieldHandler.isObjectCrashing(CommonUtils::class.java)) {
                return null
            }
            try {
                val file = File(AnalyticsContext.a().filesDir, "facebook_ml/")
                // The directory under filesDir is created on demand. If mkdirs fails, the method
                // returns null instead of a path that does not exist.
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        return null
                    }
                }


                return file
            } catch (e: Throwable) {

                CrashShieldHandler.handleThrowable(CommonUtils::class.java, e)
                return null
            }
        }

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val names = NavigatorNames.b
            // Names are cached in NavigatorNames.b per class, so the annotation is read only once for each
            // navigator.
            var str = names.get(navigatorClass) as String?
            if (str == null) {

                val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
                str = annotation?.value
                // A missing annotation or an empty value throws IllegalArgumentException, and
                // nothing is cached, so the next call for that class checks again.
                if (isNonEmpty(str)) {
                    names[navigatorClass] = str!!
                } else {
                    throw IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.simpleName)
                }
            }
            return str!!
        }
    }
}
