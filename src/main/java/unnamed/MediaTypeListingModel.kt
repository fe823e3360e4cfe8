/*
 * Pairs a numeric id with a string value for listing.
 */
package unnamed

data class MediaTypeListingModel(
    val id: Long,
    val value: String,
)
