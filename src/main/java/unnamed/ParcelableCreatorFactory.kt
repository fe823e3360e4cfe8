/*
 * Rebuilds the filter sheet's dialog state from a Parcel. An optional ReportFilter comes first,
 * read through parcelize's generated creator. Every other field is then read straight into the
 * constructor. The two report periods come back through readParcelable with FilterOption's class
 * loader.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Reads back a FilterBottomSheetDialogState in the order it writes itself.
 */
class ParcelableCreatorFactory(val kind: Int) : Parcelable.Creator<FilterBottomSheetDialogState> {
    /**
     * Parcel.readParcelable(ClassLoader) is deprecated on newer Android levels, but it is still
     * the form used here.
     */
    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel): FilterBottomSheetDialogState {
        // A leading int says whether the previous filters follow; a 0 yields null and nothing more
        // is read for them.
        val previous = if (parcel.readInt() != 0) parcelableCreator<ReportFilter>().createFromParcel(parcel) else null
        val loader = FilterOption::class.java.classLoader
        // Named arguments are evaluated in the order written, so this order is the read order. A
        // null string becomes "", and a null period throws through !!.
        return FilterBottomSheetDialogState(
            previousReportFilters = previous,
            currencyId = parcel.readLong(),
            currency = parcel.readString() ?: "",
            siteId = parcel.readLong(),
            site = parcel.readString() ?: "",
            mediaType = parcel.readString() ?: "",
            mediaTypeId = parcel.readLong(),
            subId = parcel.readString() ?: "",
            campaignId = parcel.readLong(),
            campaign = parcel.readString() ?: "",
            playerId = parcel.readInt(),
            countryId = parcel.readLong(),
            country = parcel.readString() ?: "",
            showOnlyNewPlayers = parcel.readInt() != 0,
            showOnlyPlayersWithoutDeposit = parcel.readInt() != 0,
            registrationDate = parcel.readString() ?: "",
            reportPeriod = parcel.readParcelable(loader)!!,
            defaultReportPeriod = parcel.readParcelable(loader)!!,
            defaultCurrencyId = parcel.readLong(),
            defaultMediaTypeId = parcel.readLong(),
            defaultCampaignId = parcel.readLong(),
            defaultCountryId = parcel.readLong()
        )
    }

    override fun newArray(size: Int): Array<FilterBottomSheetDialogState?> = arrayOfNulls(size)
}
