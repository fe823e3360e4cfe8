/*
 * Fetch outcome that compares by value over model, dataKey and dataSource. hashCode combines the
 * same three fields with a factor of 31, and a null dataKey counts as 0.
 */
package unnamed

import coil.decode.DataSource

class ImageFetchKey(
    val model: CloseableSession,
    val dataKey: String?,
    val dataSource: DataSource
) : FetchOutcome() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageFetchKey &&
                model == other.model &&
                dataKey == other.dataKey &&
                dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        return ((model.hashCode() * 31 + (dataKey?.hashCode() ?: 0)) * 31) + dataSource.hashCode()
    }
}
