/*
 * Long-and-string pair that Android can pass through a Parcel; writeToParcel and CREATOR must keep
 * the same order, id then value, or the fields are read back mixed up.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class IdValueResult(val id: Long, val value: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdValueResult> = object : Parcelable.Creator<IdValueResult> {
            override fun createFromParcel(parcel: Parcel): IdValueResult =
                IdValueResult(parcel.readLong(), parcel.readString() ?: "")

            override fun newArray(size: Int): Array<IdValueResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Result(id=$id, value=$value)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(value)
    }
}
