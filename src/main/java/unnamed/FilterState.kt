/*
 * Parcelable set of report filter choices, where every field has a default so FilterState() is an
 * empty filter. writeToParcel writes each nested filter through its own writeToParcel, then the
 * flag and the media name. Reading is delegated to ParcelCreator(23), which must consume the
 * values in exactly this order.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.os.Parcel
import android.os.Parcelable

data class FilterState(
    val reportDate: ReportFilterDate = ReportFilterDate(),
    val company: ReportFilterCompany = ReportFilterCompany(),
    val currency: ReportFilterRange = ReportFilterRange(),
    val language: ReportFilterLanguage = ReportFilterLanguage(),
    val selectedMediaSize: SelectableSize = SelectableSize("", "", false),
    val clearAllVisible: Boolean = false,
    val mediaName: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        reportDate.writeToParcel(out, flags)
        company.writeToParcel(out, flags)
        currency.writeToParcel(out, flags)
        language.writeToParcel(out, flags)
        selectedMediaSize.writeToParcel(out, flags)
        // The Boolean is written as an int, 1 for true and 0 for false.
        out.writeInt(if (clearAllVisible) 1 else 0)
        out.writeString(mediaName)
    }

    /**
     * The cast is unchecked, which is why the file suppresses that warning at the top.
     */
    companion object CREATOR: Parcelable.Creator<FilterState> by (ParcelCreator(23) as Parcelable.Creator<FilterState>)
}
