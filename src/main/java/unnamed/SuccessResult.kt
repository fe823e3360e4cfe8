/*
 * Holds the outcome of a successful image load: the drawable, the request, the data source,
 * optional memory and disk cache keys, and two flags. equals and hashCode cover all seven values,
 * so two results match only when each value agrees, and a null cache key hashes as 0.
 */
package unnamed

import android.graphics.drawable.Drawable
import coil.decode.DataSource

internal class SuccessResult(
    val drawable: Drawable,
    request: ImageRequestParams,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult() {

    /**
     * The constructor parameter is exposed through ImageResult's request property.
     */
    override val request: ImageRequestParams = request

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false
        return drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
