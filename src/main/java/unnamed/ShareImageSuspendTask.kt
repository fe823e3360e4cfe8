package unnamed

import android.content.Intent
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * The first commit's name (ShareImageCoroutine's) for ImageLoadSuspendTask's kind 2, which R8
 * merged into it: posts a push as a notification on the push channel (an empty title falls back to
 * the channel's name, the text shown whole, a picture when there is one, a tap opens the app; an
 * empty tag posts by id alone). It hands its captures on to that kind.
 */
class ShareImageSuspendTask(
    private val handler: NotificationChannelHelper,
    private val intent: Intent?,
    private val title: String?,
    private val text: String?,
    private val icon: Bitmap?,
    private val items: List<*>?,
    private val tag: String?,
    private val notificationId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ImageLoadSuspendTask(handler, intent ?: Intent(), title.orEmpty(), text.orEmpty(), icon, items.orEmpty(), tag.orEmpty(), notificationId)
            .invoke(scope)
    }
}
