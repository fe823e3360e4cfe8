/*
 * A Parcelable data item holding a string value, a numeric id and a prefix. hashCode and
 * writeToParcel both take the fields in the order id, value, prefix. CREATOR is an
 * IndexedParcelCreator built with 16.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ResultItem(val value: String, val id: Long, val prefix: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + value.hashCode()
        return 31 * result + prefix.hashCode()
    }

    override fun toString(): String {
        // The label is Result, not ResultItem.
        return "Result(id=$id, value=$value, prefix=$prefix)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A reader must take the long first and then the two strings, in this order rather than
        // the constructor's.
        dest.writeLong(this.id)
        dest.writeString(this.value)
        dest.writeString(this.prefix)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultItem> = IndexedParcelCreator(16)
    }
}
