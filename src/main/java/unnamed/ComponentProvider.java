/*
 * One Firebase Provider class whose type code picks one of three factory calls, passing the two
 * stored objects as that call's arguments. The casts run only inside get(), so a first or second
 * object of the wrong type fails with ClassCastException when get() is called, not when the
 * provider is built.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int type;
    public final Object first;
    public final Object second;

    public ComponentProvider(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime) first, (Component) second);
            case 1:
                return DefaultHeartBeatController.b((Context) first, (String) second);
            // Any code other than 0 or 1, negatives included, falls through to the FirebaseApp
            // factory.
            default:
                return FirebaseApp.b((FirebaseApp) first, (Context) second);
        }
    }
}
