/*
 * Parcelable state for a text field, holding a value, a hint and two flags.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class WalletState(
    val value: String,
    val hint: String,
    val enabled: Boolean,
    val visible: Boolean
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(value)
        writeString(hint)
        // Booleans go in as 1 or 0 ints after the two strings, and the creator must read them back
        // in this order.
        writeInt(if (enabled) 1 else 0)
        writeInt(if (visible) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WalletState> = IndexedParcelCreator(11)
    }
}
