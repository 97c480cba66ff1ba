// Stand-in for the monitoring SDK's Android build-info provider.
package io.sentry.android.core

class BuildInfoProvider
