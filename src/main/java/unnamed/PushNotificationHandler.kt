/*
 * Turns a push payload into a notification job. After an authorization check it takes title,
 * message and image URL from the map and swaps in localized texts for a successful payment. It
 * then hands them, with the app's launch intent, to a ShareImageCoroutine launched on the push
 * repository's scope.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushNotificationHandler(
    val preferences: SourceWrapper,
    private val stringProvider: ResourceProvider3,
    private val pushRepository: NotificationChannelHelper,
    private val permissionChecker: FileStore,
    private val context: Context
) {

    val ioScope = CoroutineScope(Dispatchers.IO)
    val mainScope = CoroutineScope(Dispatchers.Main)

    fun handle(data: Map<String, String>) {

        if (!permissionChecker.isAuthorized()) return

        var title = data["title"] ?: ""
        var message = data["message"] ?: ""
        val imageUrl = data["image_url"] ?: ""

        when (data["messageType"]) {
            "SuccessPayment" -> {
                title = stringProvider.getString(R.string.push_success_payment)
                message = stringProvider.getString(R.string.push_success_payment_message)
            }
        }

        // Uses an empty Intent when the package has no launch activity.
        val intent = context.packageManager
            .getLaunchIntentForPackage(context.packageName) ?: Intent()

        // Equal messages give equal ids, so every successful-payment push gets the same id.
        val id = message.hashCode()

        val coroutine = ShareImageCoroutine(
            handler = pushRepository,
            imageUrl = imageUrl,
            checkIntent = intent,
            shareSubject = title,
            shareText = message,
            initialIntents = emptyList<Any>(),
            packageName = "",
            shareType = id
        )

        // When the clock is unavailable the push is dropped without retry.
        if (pushRepository.clock
                .isAvailable()) {
            pushRepository.scope.launch(block = coroutine)
        }
    }
}
