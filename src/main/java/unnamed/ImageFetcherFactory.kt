/*
 * Each kind handles one data type and returns null to decline data it does not accept. Kinds 1, 2,
 * 3 and 6 wrap in-memory bitmaps, byte arrays, byte buffers and drawables with no check. The URI
 * kinds accept by scheme: assets, content, data, plain files, jar files, and android.resource for
 * the else branch.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer

class ImageFetcherFactory(val kind: Int) : FetcherFactory {
    override fun create(data: Any, options: Options, imageLoader: ImageLoader): Fetcher? =
        when (kind) {
            0 -> {
                val uri = data as ParsedUri
                BitmapUtils.validConfigs
                when {
                    // A file URI whose first path segment is android_asset is treated as an asset
                    // and handled here.
                    uri.scheme == "file" &&
                        UriUtils.pathSegments(uri).firstOrNull() == "android_asset" -> UriFetcher(uri, options, 0)
                    else -> null
                }
            }

            1 -> MemoryFetcher(data as Bitmap, options, 0)
            2 -> MemoryFetcher(data as ByteArray, options, 1)
            3 -> MemoryFetcher(data as ByteBuffer, options, 2)
            4 -> {
                val uri = data as ParsedUri
                when {
                    uri.scheme == "content" -> ContentFetcher(uri, options)
                    else -> null
                }
            }

            5 -> {
                val uri = data as ParsedUri
                when {
                    uri.scheme != "data" -> null
                    else -> UriFetcher(uri, options, 1)
                }
            }
            6 -> MemoryFetcher(data as Drawable, options, 3)
            7 -> {
                val uri = data as ParsedUri
                val scheme = uri.scheme
                if ((scheme == null || scheme == "file") && uri.path != null) {
                    BitmapUtils.validConfigs
                    when {
                        uri.scheme != "file" ||
                            UriUtils.pathSegments(uri).firstOrNull() != "android_asset" -> UriFetcher(uri, options, 2)
                        else -> null
                    }
                } else {
                    null
                }
            }

            8 -> {
                val uri = data as ParsedUri
                when {
                    // Only the exact scheme jar:file is accepted.
                    uri.scheme == "jar:file" -> UriFetcher(uri, options, 3)
                    else -> null
                }
            }

            else -> {
                val uri = data as ParsedUri
                when {
                    uri.scheme == "android.resource" -> UriFetcher(uri, options, 4)
                    else -> null
                }
            }
        }
}
