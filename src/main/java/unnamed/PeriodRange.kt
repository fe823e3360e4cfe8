/*
 * Holds a custom period as two label strings, reported as ReportPeriod.CUSTOM, and writes itself
 * to a Parcel by hand.
 */
package unnamed

import android.os.Parcel
import com.dordenex.core.models.ReportPeriod

/**
 * A period the user typed in: its first and last day as dd.MM.yyyy labels.
 */
class PeriodRange(
    val from: String,
    val to: String
) : FilterOption(from, to, ReportPeriod.CUSTOM) {

    override fun describeContents(): Int = 0

    /**
     * Writes from, then to; createFromParcel reads them back in that order, so the two must change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(from)
        dest.writeString(to)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is PeriodRange && from == other.from && to == other.to)

    override fun hashCode(): Int = from.hashCode() * 31 + to.hashCode()

    override fun toString(): String = "UserInput(from=$from, to=$to)"

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<PeriodRange> {
            // A null string read back becomes an empty label rather than failing.
            override fun createFromParcel(source: Parcel): PeriodRange =
                PeriodRange(source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int): Array<PeriodRange?> = arrayOfNulls(size)
        }
    }
}
