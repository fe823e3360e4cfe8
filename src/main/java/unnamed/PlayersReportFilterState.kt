package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The players report's filter. A playerId of -1 and an empty subId mean no such filter.
 */
@Parcelize
data class PlayersReportFilterState(
    val marketingSource: EmptyString,
    val currency: EmptyString,
    val subId: String,
    val playerId: Int,
    val country: EmptyString,
    val company: EmptyString,
    val period: FilterOption,
    val onlyNewPlayers: Boolean,
    val onlyWithoutDeposit: Boolean
) : Parcelable
