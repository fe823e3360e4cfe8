/*
 * Builds the descriptor for the update notification channel from a fixed id and a localized name
 * read through the held string source.
 */
package unnamed;

import android.provider.Settings;

public final class NotificationChannelFactory {
    public final SourceHolder4 resourceHolder;

    public NotificationChannelFactory(SourceHolder4 resourceSource) {
        resourceSource.getClass();
        this.resourceHolder = resourceSource;
    }

    public final ChannelUpdateData createUpdateChannel() {
        SourceHolder4 resourceSource = this.resourceHolder;
        resourceSource.getClass();
        Settings.System.DEFAULT_NOTIFICATION_URI.getClass();
        StringProvider provider = resourceSource.source;
        provider.getClass();
        // The name is fetched on every call, not cached; the getClass calls throw
        // NullPointerException on a null source, provider or string.
        String string = provider.get(R.string.updating);
        string.getClass();
        return new ChannelUpdateData("wepari_id_channel_update", string);
    }
}
