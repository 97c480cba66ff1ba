// Stand-in for the monitoring SDK's network callback: it tells the observer the provider's status on each change.
package io.sentry.android.core.internal.util

import android.net.ConnectivityManager
import android.net.Network
import io.sentry.IConnectionStatusProvider

class ConnectivityNetworkCallback(
    private val provider: IConnectionStatusProvider,
    private val observer: IConnectionStatusProvider.IConnectionStatusObserver
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = observer.onConnectionStatusChanged(provider.connectionStatus)
    override fun onLost(network: Network) = observer.onConnectionStatusChanged(provider.connectionStatus)
}
