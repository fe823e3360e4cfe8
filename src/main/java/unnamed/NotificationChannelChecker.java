/*
 * Reports whether the app's notifications can appear, using the NotificationManager of the host's
 * context. App-level enablement is checked first, then each channel's importance.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Iterator;

public final class NotificationChannelChecker {
    public final ContextOwner host;

    public NotificationChannelChecker(ContextOwner host) {
        this.host = host;
    }

    // True only when notifications are enabled and no channel is blocked.
    public final boolean areNotificationsEnabledOnAllChannels() {
        Context context = this.host.holder.context;
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager.areNotificationsEnabled()) {
            Iterator<NotificationChannel> iterator = notificationManager.getNotificationChannels().iterator();
            while (iterator.hasNext()) {
                // Importance 0 is NotificationManager.IMPORTANCE_NONE, and one such channel makes
                // the result false. If the app is enabled and has no channels, the result is true.
                if (iterator.next().getImportance() == 0) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }
}
