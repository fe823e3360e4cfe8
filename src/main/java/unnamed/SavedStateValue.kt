package unnamed

import android.os.Parcelable
import com.dordenex.settings.api.domain.model.DashBoardReportPeriod
import kotlinx.parcelize.Parcelize

/**
 * The dashboard's chosen currency and period as its saved state keeps them (PARCELABLE_STATE).
 */
@Parcelize
data class SavedStateValue(
    val currencyId: Long,
    val currencyName: String,
    val bonusAccount: DashBoardReportPeriod,
) : Parcelable
