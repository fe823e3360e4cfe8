/*
 * Parcelable holder for report filters, which flattens currency, period and site to a Parcel in
 * that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ReportDetails(
    val currency: EmptyString,
    val period: FilterOption,
    val site: EmptyString
) : Parcelable {
    /**
     * Any reader of this Parcel must consume the fields in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        currency.writeToParcel(parcel, flags)
        parcel.writeParcelable(period, flags)
        site.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because no file-descriptor contents are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FullReportFilterState(currency=$currency, period=$period, site=$site)"
    }

    companion object {
        @JvmField
        val CREATOR = ReportDetailsCreator(27)
    }
}
