// Stand-in for the payments SDK's analytics events.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent { CardMetadataPublishableKeyAvailable, CardMetadataPublishableKeyUnavailable, PaymentIntentConfirm, SetupIntentConfirm, PaymentMethodCreate, TokenCreate, PaymentMethodUpdate }
