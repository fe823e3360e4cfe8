/*
 * Pairs the media type list with the id of the selected entry.
 */
package unnamed

import unnamed.MediaTypeListingModel as MediaType

public data class MediaTypeState(
    public val mediaTypeList: List<MediaType>,
    public val selectedMediaTypeId: Long
)
