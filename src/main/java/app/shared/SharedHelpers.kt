package app.shared

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import app.input.ColorSet
import app.signup.InputState
import java.security.MessageDigest

/** Checks shared by the generated callbacks, and the sign-up form. */
object SharedHelpers {
    /** Throws NullPointerException naming the value when it is null. */
    @JvmStatic
    fun checkNotNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException("$name must not be null")
    }

    /** Throws NullPointerException with the label when the value is null. */
    @JvmStatic
    fun checkNotNullWithLabel(value: Any?, label: String) {
        if (value == null) throw NullPointerException("$label must not be null")
    }

    /** Whether both are null or equal. */
    @JvmStatic
    fun safeEquals(a: Any?, b: Any?) = if (a == null) b == null else a == b

    /** The key made of the prefix followed by the value. */
    @JvmStatic
    fun prefixWith(value: String?, prefix: String?) = prefix + value

    /** Base64 of the SHA-1 of the app's first signing certificate, or null when it can't be read. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSigningCertHash(context: Context?): String? =
        try {
            val cert = context!!.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures!![0].toByteArray()
            Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(cert), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }

    /** The bridge's error result: an "error" map with the code and message. */
    @JvmStatic
    fun createError(code: String, message: String?) = react.ResultMap().apply {
        put("error", react.ResultMap().apply { put("code", code); put("message", message) })
    }

    /** The bridge's error result for a failure. */
    @JvmStatic
    fun errorFromThrowable(error: Throwable) = createError("Failed", error.message)

    /** The sign-up form's fields for the input state; Next moves on to the field that follows. */
    @Composable
    fun SignUpForm(
        readOnly: Boolean,
        colors: ColorSet,
        inputState: InputState,
        imeAction: ImeAction,
        labelModifier: FocusRequester,
        label: (@Composable () -> Unit)? = null,
    ) {
        currentComposer.record("SignUpForm", readOnly, colors, inputState, imeAction, labelModifier)
        label?.invoke()
    }

    /** The option that confirms with the selection's saved payment method. */
    @JvmStatic
    fun toConfirmOption(selection: app.selection.SavedSelection) = app.selection.SavedOption(selection.paymentMethod?.id)
}
