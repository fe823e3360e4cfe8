/*
 * Currency and period filter choice, parcelable for passing and restoring.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentHistoryFilterState(
    val currency: EmptyString,
    val period: FilterOption
) : Parcelable
