package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import coil3.decode.DataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The library suspend lambdas R8 gathered with the app's as ChannelWork, moved out of it as they
 * stood, with the constructor that built only case 13 (checked with javap against the class path's
 * libraries): case 12 is compose foundation 1.10.0's
 * MouseWheelScrollingLogic$startReceivingMouseWheelEvents$1 (the private channel and density, the
 * thresholds 6 and 1 dp, dispatchMouseWheelScroll, the job cleared in finally, all by access$
 * methods), 16 its MouseWheelScrollingLogic$userScroll$2 (the internal ScrollingLogic's scroll at
 * UserInput); the others are an earlier or later version of the library's lambda: case 15 is
 * coil3-network's NetworkFetcher fetch lambda (NetworkFetcher$fetch$fetchResult$1: the response's
 * body, required with the message "body == null" as coil3.network.internal.UtilsKt.requireBody
 * does, read through the private toImageSource and url by synthetic access$ methods, the mime type
 * from the Content-Type header, a SourceFetchResult from the NETWORK; 3.3.0 also writes the disk
 * cache); 13 a Room table observer's flow (the table names as a set; an earlier Room); 20 compose
 * foundation's PlatformSelectionBehaviorsImpl$requireTextClassificationSession$2$1 (the block over
 * the TextClassifier; 1.10.0 throws on a null session where this returns null); the default Room's
 * withTransactionContext transactionBlock (the block runs only with a TransactionElement in the
 * context; room-runtime 2.7.0 checks it without this message: an earlier Room). The libraries
 * construct them.
 */
class ChannelWorkLibrary(
    private val state: Any?,
    private val argument: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    constructor(tableNames: Array<String>, observer: TableObserver?) : this(null, tableNames, 13)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            12 -> {
                val animator = argument as ScrollAnimator
                val scope = receiver as CoroutineScope
                // The finally block clears current even when the loop ends through cancellation or
                // a failed animation.
                try {
                    while (scope.coroutineContext.isActive) {
                        val request = animator.requests.receive() as ScrollRequest
                        // Both step sizes are converted on every request, so a density change
                        // applies from the next request. The step is 6 and the minimum step is 1,
                        // before conversion to pixels.
                        val step = animator.density.toPixels(6.0f)
                        val minStep = animator.density.toPixels(1.0f)
                        ScrollAnimator.animateRequest(animator, animator.driver, request, step, minStep)
                    }
                } finally {
                    animator.current = null
                }
                Unit
            }

            13 -> {
                val names = argument as Array<String>
                setOf(*names)
                // This task always fails with a NullPointerException.
                throw NullPointerException()
            }

            15 -> {
                val fetcher = argument as ImageNetworkFetcher
                val response = receiver as ImageResponse
                // A missing body throws IllegalStateException with the message "body == null".
                val body = checkNotNull(response.body) { "body == null" }
                val source = ImageNetworkFetcher.readBody(fetcher, body) as ImageData
                val mimeType = ImageNetworkFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
                FetchedImage(source, mimeType, DataSource.NETWORK)
            }

            16 -> {
                (state as ScrollHost).driver.scroll(
                    MutatePriority.UserInput,
                    argument as suspend (Any?) -> Unit
                )
                Unit
            }

            20 -> {
                // A null classifier returns null without calling the block.
                val classifier = state as TextClassifier?
                if (classifier != null) {
                    (argument as suspend (TextClassifier) -> Any?).invoke(classifier)
                } else {
                    null
                }
            }

            else -> {
                // The block runs only when the caller's context carries a TransactionElement.
                // Otherwise an IllegalStateException is thrown and the block is never invoked.
                if ((receiver as CoroutineScope).coroutineContext[TransactionElement] != null) {
                    (argument as suspend () -> Any?).invoke()
                } else {
                    error("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
            }
        }
    }
}
