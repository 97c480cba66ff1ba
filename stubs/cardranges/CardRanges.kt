// Stand-in for the payments SDK's card-range repository and its sources, each keeping what it is built from.
package cardranges

import android.content.Context
import api.AnalyticsRequestBuilder
import api.ApiRepository
import com.stripe.android.networking.PaymentAnalyticsEvent
import core.RequestOptions
import core.RequestTracker

/**
 * Declares no lookup, unlike the payments SDK, whose range sources find account ranges for card
 * numbers.
 */
interface RangeSource
class RangeErrorReporter
class LocalRangeSource(val reporter: RangeErrorReporter) : RangeSource
class NullRangeSource : RangeSource
class StaticRangeSource : RangeSource
class RemoteRangeSource(val api: ApiRepository, val options: RequestOptions, val reporter: RangeErrorReporter, val tracker: RequestTracker, val requests: AnalyticsRequestBuilder) : RangeSource
class RangeRepository(val local: RangeSource, val remote: RangeSource, val static: RangeSource, val reporter: RangeErrorReporter)

class RangeRepositoryFactory(val appContext: Context, private val onEvent: (PaymentAnalyticsEvent, String) -> Unit) {
    fun fireEvent(event: PaymentAnalyticsEvent, value: String) = onEvent(event, value)
}
