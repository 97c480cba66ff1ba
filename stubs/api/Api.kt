// Stand-in for the payments SDK's API client (a server) and its analytics request builder.
package api

import android.content.Context
import payments.KeySupplier

class ApiRepository(val context: Context, val keys: KeySupplier)
class AnalyticsRequestBuilder(val context: Context, val key: String, val products: Set<String>)
