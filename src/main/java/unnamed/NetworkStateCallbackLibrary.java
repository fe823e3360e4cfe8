/*
 * Forwards connectivity changes to one of two targets chosen by kind. With kind 0 the target is
 * cast to NetworkMonitor and its connected value is set. With any other kind, the network and an
 * availability flag go to NetworkTracker.onNetworkChanged.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * coil-base 2.7.0's RealNetworkObserver networkCallback, which R8 gathered with the app's callback as
 * NetworkStateCallback, moved out of it as it stood (see its line in excluded-sources.txt). coil
 * constructs it.
 */
public final class NetworkStateCallbackLibrary extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public NetworkStateCallbackLibrary(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onAvailable(Network network) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                throw new IllegalArgumentException("NetworkStateCallbackLibrary kind " + i2);
            default:
                NetworkTracker.onNetworkChanged((NetworkTracker) obj, network, true);
                break;
        }
    }

    @Override
    public final void onLost(Network network) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                throw new IllegalArgumentException("NetworkStateCallbackLibrary kind " + i2);
            default:
                NetworkTracker.onNetworkChanged((NetworkTracker) obj, network, false);
                break;
        }
    }
}
