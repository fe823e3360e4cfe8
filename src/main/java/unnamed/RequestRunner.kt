/*
 * Loads a URL through an image loader and returns whatever the request's target stored. It builds
 * a request whose target writes into a local holder, creates a shared loader lazily, and executes
 * on the main dispatcher.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CoilDefaultLoader as HashEntry
import unnamed.CoilLoaderSingleton as LoaderSingleton
import unnamed.CoilRequestBuilder as RequestBuilder

class RequestRunner(private val context: Context) {

    suspend fun runRequest(url: String): Any? {
        // The target writes the loaded result into this holder
        val result = Ref.ObjectRef<Any?>()
        val builder = RequestBuilder(context)
        builder.data = url
        builder.target = MultiRoleAdapter(result, 13)
        builder.listener = null
        builder.placeholderKey = null
        builder.errorKey = null
        val imageRequest = builder.build()

        // Double-checked creation: the read outside the lock skips locking once the loader exists,
        // and the second read inside it stops two callers from both creating one.
        val loader = LoaderSingleton.instance ?: synchronized(LoaderSingleton.lock) {
            LoaderSingleton.instance ?: run {
                context.applicationContext
                HashEntry.newLoader(context).also { LoaderSingleton.instance = it }
            }
        }

        // Main.immediate runs without re-dispatching when the caller is already on the main
        // thread.
        withContext(Dispatchers.Main.immediate) {
            loader.execute(imageRequest)
        }
        // Returns null if the target never wrote a result.
        return result.element
    }
}
