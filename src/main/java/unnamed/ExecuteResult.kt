/*
 * Holds the outcome of one image execution: the image, whether it was sampled, its data source and
 * an optional disk cache key. Equality, hashing and text form cover all four fields.
 */
package unnamed

import coil3.decode.DataSource

internal class ExecuteResult(
    val image: CoilImage,
    val isSampled: Boolean,
    val dataSource: DataSource,
    val diskCacheKey: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExecuteResult) return false
        if (image != other.image) return false
        if (isSampled != other.isSampled) return false
        if (dataSource != other.dataSource) return false
        return diskCacheKey == other.diskCacheKey
    }

    /**
     * The fields are folded in the same order equals checks them, multiplying by 31 at each step.
     * A null cache key adds 0, so equal results always hash alike.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExecuteResult(image=$image, isSampled=$isSampled, dataSource=$dataSource, " +
            "diskCacheKey=$diskCacheKey)"
    }
}
