/*
 * Applies a list of bitmap transformations to an already loaded image result. run first gets a
 * bitmap: it reuses the drawable's own bitmap when that bitmap's config is supported, and
 * otherwise renders the drawable through convertToBitmap with the request's config, size, scale
 * and inexact-size flag. It then passes the bitmap through each transformation in list order. The
 * last output is wrapped in a new BitmapDrawable inside a fresh ImageResult that keeps the
 * original sampling flag, data source and cache key.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class BitmapTransformJob(
    private val imageLoader: ImageLoader,
    private val result: ImageResult,
    private val requestOptions: Options,
    private val transformations: List<Transformation>,
    private val target: Target,
    private val context: ImageRequestParams,
) {
    suspend fun run(scope: CoroutineScope): ImageResult {
        val options = requestOptions
        val drawable = result.drawable

        // Reuse the bitmap only when its config can be transformed directly
        var transformedBitmap =
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A bitmap with a null config is checked as if it were ARGB_8888.
                val config = bitmap.config ?: Bitmap.Config.ARGB_8888
                if (config in SUPPORTED_BITMAP_CONFIGS) {
                    bitmap
                } else {
                    convertToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
                }
            } else {
                convertToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
            }

        for (index in transformations.indices) {
            transformedBitmap = transformations[index].transform(transformedBitmap, options.size)
            // Throws once the scope is cancelled, so a cancelled job stops between transformations
            // instead of running them all. An empty list goes straight to the result with the
            // starting bitmap.
            scope.ensureActive()
        }

        return ImageResult(
            BitmapDrawable(context.context.resources, transformedBitmap),
            result.isSampled,
            result.dataSource,
            result.cacheKey,
        )
    }
}
