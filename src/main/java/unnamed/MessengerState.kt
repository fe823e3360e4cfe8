/*
 * Holds the chosen messenger and login fields of a form as a Parcelable.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class MessengerState(
    val id: Long,
    val messengerName: String,
    val loginEnabled: Boolean,
    val login: String,
    val loginHint: String
) : Parcelable {

    /**
     * Writes in declaration order, with the boolean as 1 or 0. IndexedParcelCreator(12) has to
     * read back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(messengerName)
        parcel.writeInt(if (loginEnabled) 1 else 0)
        parcel.writeString(login)
        parcel.writeString(loginHint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<MessengerState> =
            IndexedParcelCreator<MessengerState>(12)
    }
}
