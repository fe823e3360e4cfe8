package unnamed

import android.os.Parcel
import android.os.Parcelable

data class FilterState(
    val name: ReportFilterDate,
    val company: Company,
    val currency: ReportFilterRange,
    val language: RangeFilter,
    val size: SelectableSize,
    val clearAllVisible: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        name.writeToParcel(out, flags)
        company.writeToParcel(out, flags)
        currency.writeToParcel(out, flags)
        language.writeToParcel(out, flags)
        size.writeToParcel(out, flags)
        out.writeInt(if (clearAllVisible) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<FilterState> by ParcelCreator(23)
}
