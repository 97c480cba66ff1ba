package app.callbacks

import app.bridge.NativeMap
import app.bridge.ResultCallback
import app.shared.SharedHelpers
import com.stripe.android.ApiResultCallback
import mappers.Mappers

/** Resolves [callback] with a retrieved intent, under "paymentIntent" for [mode] 0 and "setupIntent" otherwise, or with the error. */
class IntentResultCallback(val callback: ResultCallback, val mode: Int) : ApiResultCallback<Any> {
    override fun onSuccess(result: Any) {
        val map = NativeMap()
        map.put(if (mode == 0) "paymentIntent" else "setupIntent", Mappers.mapFromObject(result))
        callback.resolve(map)
    }

    override fun onError(e: Exception) {
        callback.resolve(SharedHelpers.errorFromThrowable(e))
    }
}
