/*
 * Reports enabled only when the active network exposes capabilities that include internet access.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ConnectivityChecker implements Enableable {
    public final ConnectivityManager connectivityManager;
    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isEnabled() {
        // When there are no capabilities, for example with no active network, the result is false
        // rather than an exception.
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(
                        connectivityManager.getActiveNetwork());
        // NET_CAPABILITY_INTERNET means the network is meant to reach the internet, not that it
        // has been validated as reachable.
        return capabilities != null
                && capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
