/*
 * Parcelable filter selection for a report: period, currency and registration date text.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubPartnersReportFilterState(
    val period: FilterOption,
    val currency: EmptyString,
    val registrationDate: String,
) : Parcelable
