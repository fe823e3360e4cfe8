package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The summary report's filter: currency, site and period.
 */
@Parcelize
data class ReportDataBundle(
    val currency: EmptyString,
    val site: EmptyString,
    val period: FilterOption
) : Parcelable
