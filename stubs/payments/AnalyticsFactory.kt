// Stand-in for the payments SDK's analytics request factory: the app's package and the product-usage tokens it adds.
package payments

class AnalyticsFactory(@JvmField val packageName: String, @JvmField val productUsage: Set<String>) {
    companion object {
        @JvmStatic fun create(context: android.content.Context, productUsage: Set<String>) = AnalyticsFactory(context.packageName, productUsage)
    }
}
