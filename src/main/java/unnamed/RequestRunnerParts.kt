package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.SizeResolver

/*
 * What the first commit's RequestRunner.kt (the push's image loader) calls that nothing
 * declares. RequestRunner is coil 2's request in R8's inlined form: the builder's fields written
 * directly (coil-base 2.7.0 keeps them private) and coil's singleton loader (coil.Coil, of the coil
 * artifact, which the class path lacks) read and made under its lock. RequestRunner names them
 * RequestBuilder, LoaderSingleton and HashEntry through import aliases.
 */

/**
 * coil 2's ImageRequest.Builder as RequestRunner fills it: data is data(url) and target the target
 * whose success MultiRoleAdapter case 13 (toBitmap) takes. listener, placeholderKey and errorKey are
 * the three resolved values that the builder's target() clears (resetResolvedValues writes
 * resolvedLifecycle, resolvedSizeResolver and resolvedScale null, javap); the real builder's
 * target() clears them itself, so build() hands on data and target only.
 */
class CoilRequestBuilder(private val context: Context) {
    var data: Any? = null
    var target: MultiRoleAdapter? = null
    var listener: Lifecycle? = null
    var placeholderKey: SizeResolver? = null
    var errorKey: Scale? = null

    fun build(): ImageRequest {
        val adapter = target
        return ImageRequest.Builder(context)
            .data(data)
            .target(onSuccess = { drawable -> adapter?.toBitmap(drawable) })
            .build()
    }
}

/**
 * coil's singleton image loader (coil.Coil): the one loader, made once, and the lock its making
 * takes (Coil's newImageLoader is synchronized on Coil itself).
 */
object CoilLoaderSingleton {
    var instance: ImageLoader? = null

    val lock: Any
        get() = this
}

/**
 * coil.Coil's newImageLoader as R8 left it: the application isn't an ImageLoaderFactory, so the
 * loader is coil's default one for the context (ImageLoader(context), ImageLoaders.create).
 */
object CoilDefaultLoader {
    fun newLoader(context: Context): ImageLoader = ImageLoader(context)
}

/** RequestRunner's runRequest under the name ShareImageCoroutine calls (the push's picture). */
suspend fun RequestRunner.load(url: String?): Any? = runRequest(url.orEmpty())
