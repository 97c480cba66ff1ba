// Stand-in for the payments SDK's configuration, its preference store and key supplier.
package payments

import android.content.Context

class PaymentConfig(val publishableKey: String, val accountId: String?) {
    val a get() = publishableKey

    companion object {
        var instance: PaymentConfig? = null
        var c by ::instance
    }
}

class PreferenceStore(context: Context) {
    val prefs = context.getSharedPreferences("payment_config", Context.MODE_PRIVATE)!!
    val a get() = prefs
}

class KeySupplier(val key: String, val kind: Int)
