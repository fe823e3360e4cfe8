package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the filter sheet edits for a report: -1 ids, empty texts and false flags mean the field is
 * not filtered. The report screen fills the fields it has before opening the sheet.
 */
@Parcelize
data class ReportFilter(
    val currencyId: Long,
    val siteId: Long,
    val mediaTypeId: Long,
    val subId: String,
    val campaignId: Long,
    val playerId: Int,
    val countryId: Long,
    val onlyNewPlayers: Boolean,
    val onlyWithoutDeposit: Boolean,
    val registrationDate: String,
    val period: FilterOption
) : Parcelable
