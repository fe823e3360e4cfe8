/*
 * Keeps at most one broadcast receiver registered on the host's context. Subclasses supply the
 * IntentFilter, and register always removes any earlier registration before adding a new one.
 */
package unnamed;

import android.content.IntentFilter;

public abstract class BroadcastRegistration {
    public final BackPressHandler host;
    public RegistrationReceiver receiver;

    public BroadcastRegistration(BackPressHandler host) {
        this.host = host;
    }

    /**
     * If the context does not know the receiver, it throws IllegalArgumentException, which is
     * ignored. That makes a second call, or a call before register, harmless. The field is cleared
     * whenever it was set.
     */
    public final void unregister() {
        RegistrationReceiver broadcastReceiver = this.receiver;
        if (broadcastReceiver != null) {
            try {
                host.context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException e) {
                // Receiver was not registered
            }
            this.receiver = null;
        }
    }

    public final void register() {
        unregister();
        IntentFilter filterCreate = createIntentFilter();
        // A filter with no actions registers nothing. The receiver then stays null after the
        // unregister above.
        if (filterCreate.countActions() == 0) {
            return;
        }
        // After unregister the field is null, so each registration gets a fresh receiver bound to
        // this instance.
        if (receiver == null) {
            receiver = new RegistrationReceiver(this);
        }
        host.context.registerReceiver(receiver, filterCreate);
    }

    public abstract IntentFilter createIntentFilter();
    public abstract int getReceiverFlags();
    public abstract void handleBroadcast();
}
