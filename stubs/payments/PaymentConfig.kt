// Stand-in for the payments SDK's configuration, its preference store and key supplier.
package payments

import android.content.Context

class PaymentConfig(val publishableKey: String, val accountId: String?) {
    companion object {
        var instance: PaymentConfig? = null
    }
}

class PreferenceStore(context: Context) {
    val prefs = context.getSharedPreferences("payment_config", Context.MODE_PRIVATE)!!
}

class KeySupplier(val key: String, val kind: Int)
