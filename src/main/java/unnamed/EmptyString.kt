package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A value chosen in a report filter (currency, site, company, country, media type): its id and
 * name. An id of -1 with an empty name means nothing is chosen.
 */
@Parcelize
data class EmptyString(
    val id: Long,
    val name: String
) : Parcelable
