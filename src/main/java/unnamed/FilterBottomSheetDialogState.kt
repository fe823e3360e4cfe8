/*
 * Holds the filter dialog's current selections alongside their default values, and flattens them
 * into a Parcel one field at a time. Nothing in a Parcel names its fields, so the order of writes
 * in writeToParcel is the layout, and the CREATOR's reader has to consume the values in exactly
 * this order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class FilterBottomSheetDialogState(
    val previousReportFilters: ReportFilter?,
    val currencyId: Long,
    val currency: String,
    val siteId: Long,
    val site: String,
    val mediaType: String,
    val mediaTypeId: Long,
    val subId: String,
    val campaignId: Long,
    val campaign: String,
    val playerId: Int,
    val countryId: Long,
    val country: String,
    val showOnlyNewPlayers: Boolean,
    val showOnlyPlayersWithoutDeposit: Boolean,
    val registrationDate: String,
    val reportPeriod: FilterOption,
    val defaultReportPeriod: FilterOption,
    val defaultCurrencyId: Long,
    val defaultMediaTypeId: Long,
    val defaultCampaignId: Long,
    val defaultCountryId: Long
) : Parcelable {

    /**
     * Add, remove or reorder a write here only together with the matching read, or every later
     * field will be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the inline contents of the optional filters
        if (previousReportFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previousReportFilters.writeToParcel(parcel, flags)
        }
        parcel.writeLong(currencyId)
        parcel.writeString(currency)
        parcel.writeLong(siteId)
        parcel.writeString(site)
        parcel.writeString(mediaType)
        parcel.writeLong(mediaTypeId)
        parcel.writeString(subId)
        parcel.writeLong(campaignId)
        parcel.writeString(campaign)
        parcel.writeInt(playerId)
        parcel.writeLong(countryId)
        parcel.writeString(country)
        // Booleans go out as ints: true becomes 1 and false becomes 0, so the reader has to turn
        // that int back into a Boolean.
        parcel.writeInt((if (showOnlyNewPlayers) 1 else 0))
        parcel.writeInt((if (showOnlyPlayersWithoutDeposit) 1 else 0))
        parcel.writeString(registrationDate)
        // writeParcelable records the class name before the contents, so reading back needs a
        // class loader that can see FilterOption.
        parcel.writeParcelable(reportPeriod, flags)
        // The default period is stored the same way as reportPeriod, with its class name before
        // its contents.
        parcel.writeParcelable(defaultReportPeriod, flags)
        parcel.writeLong(defaultCurrencyId)
        parcel.writeLong(defaultMediaTypeId)
        parcel.writeLong(defaultCampaignId)
        parcel.writeLong(defaultCountryId)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that no contents are file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterBottomSheetDialogState> = ParcelableCreatorFactory(22)
    }
}
