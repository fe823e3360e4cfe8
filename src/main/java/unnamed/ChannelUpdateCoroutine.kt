package unnamed

import android.app.NotificationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Function to run in a coroutine.
 */
private suspend fun NotificationChannelHelper.ChannelUpdateCoroutine(
    contentTitle: String,
    contentText: String,
    id: Int
) {
    val remoteConfig = remoteConfigHelper

    // Built once and shown whatever the channel check finds.
    val builder = remoteConfig.createUpdateChannel()

    // Create the notification channel if it doesn't exist.
    val nMgr: NotificationManager? = getNotificationManager()
    // With a null manager, channel creation is skipped but the notification still shows.
    if (nMgr != null && nMgr.getNotificationChannel("wepari_id_channel_update") == null) {
        createChannel(nMgr, remoteConfig.createUpdateChannel(), NotificationManager.IMPORTANCE_LOW, false)
    }

    // Show the notification on the main thread.
    withContext(Dispatchers.Main) {
        showNotification(builder, contentTitle, contentText, id)
    }
}
