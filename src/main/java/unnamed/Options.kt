/*
 * Groups what one coil3 image load needs: Android context, target size, scale, precision, optional
 * disk cache key, okio file system, memory, disk and network cache policies, and extras.
 */
package unnamed

import android.content.Context
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import okio.FileSystem

data class Options(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
)
