package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The marketing instruments report's filter: currency, period, site, sub id and media type.
 */
@Parcelize
data class ReportFilterData(
    val currency: EmptyString,
    val period: FilterOption,
    val site: EmptyString,
    val subId: String,
    val mediaType: EmptyString
) : Parcelable
