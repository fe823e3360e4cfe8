/*
 * Forwards connectivity changes to one of two targets chosen by kind. With kind 0 the target is
 * cast to NetworkMonitor and its connected value is set. Any other kind (coil's network callback,
 * in the left-out NetworkStateCallbackLibrary.java) throws.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public NetworkStateCallback(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onAvailable(Network network) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // Only the kind-0 path null-checks the network; NetworkTracker receives it as
                // given.
                network.getClass();
                ((NetworkMonitor) obj).connected.setValue(Boolean.TRUE);
                break;
            default:
                // the library kind (coil's) stands in NetworkStateCallbackLibrary.java
                throw new IllegalArgumentException("NetworkStateCallback kind " + i2);
        }
    }

    @Override
    public final void onLost(Network network) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                network.getClass();
                ((NetworkMonitor) obj).connected.setValue(Boolean.FALSE);
                break;
            default:
                // the library kind (coil's) stands in NetworkStateCallbackLibrary.java
                throw new IllegalArgumentException("NetworkStateCallback kind " + i2);
        }
    }
}
