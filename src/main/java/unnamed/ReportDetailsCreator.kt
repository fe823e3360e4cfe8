/*
 * Rebuilds a ReportDetails from a parcel. Both EmptyString fields use parcelize's generated
 * creator and the period uses its own Parcelable reader, each taking the next bytes in turn.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Reads a ReportDetails back in the order it writes itself: currency, period, site.
 */
class ReportDetailsCreator(val kind: Int) : Parcelable.Creator<ReportDetails> {
    override fun createFromParcel(source: Parcel): ReportDetails {
        val currency = parcelableCreator<EmptyString>().createFromParcel(source)
        // A null period read here throws, since ReportDetails takes a non-null period.
        @Suppress("DEPRECATION")
        val period = source.readParcelable<FilterOption>(FilterOption::class.java.classLoader)!!
        val site = parcelableCreator<EmptyString>().createFromParcel(source)
        return ReportDetails(currency, period, site)
    }

    override fun newArray(size: Int): Array<ReportDetails?> = arrayOfNulls(size)
}
