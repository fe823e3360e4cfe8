package unnamed

import android.content.Intent
import android.graphics.Bitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the image to share and then continues on the main dispatcher.
 */
class ShareImageCoroutine(
    @JvmField val handler: NotificationChannelHelper,
    @JvmField val imageUrl: String?,
    @JvmField val checkIntent: Intent?,
    @JvmField val shareSubject: String?,
    @JvmField val shareText: String?,
    @JvmField val initialIntents: List<*>?,
    @JvmField val packageName: String?,
    @JvmField val shareType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The load runs on the dispatcher that launched this block; a push without a picture
        // (null) is shown without one.
        val bitmap = handler.bitmapLoader.load(imageUrl) as Bitmap?
        val shareImageSuspendTask = ShareImageSuspendTask(handler, checkIntent, shareSubject, shareText, bitmap, initialIntents, packageName, shareType, null)
        // Only the share step moves to the main thread, once the bitmap is ready.
        withContext(Dispatchers.Main, shareImageSuspendTask)
    }
}
