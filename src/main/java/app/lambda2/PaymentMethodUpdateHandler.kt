package app.lambda2

import api.AnalyticsRequestBuilder
import app.tracking.TrackingExecutor

/** Reports payment-method updates: [requestFactory] builds each analytics request, [requestExecutor] sends it. */
class PaymentMethodUpdateHandler(val requestFactory: AnalyticsRequestBuilder, val requestExecutor: TrackingExecutor)
