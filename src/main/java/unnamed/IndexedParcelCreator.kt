package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel creator of several types, chosen by kind: 3 reads a LinkResult (linkId, then isVisible
 * as an int), 12 a MessengerState, 16 a ResultItem, 20 a PaymentTypeState, 11 and any other kind a
 * WalletState (value, hint, then enabled and visible as ints), each in the order the type writes
 * itself.
 */
@Suppress("UNCHECKED_CAST")
class IndexedParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        3 -> {
            val linkId = parcel.readInt()
            LinkResult(linkId, parcel.readInt() != 0)
        }
        12 -> {
            val id = parcel.readLong()
            val name = parcel.readString()!!
            val loginEnabled = parcel.readInt() != 0
            MessengerState(id, name, loginEnabled, parcel.readString()!!, parcel.readString()!!)
        }
        16 -> {
            val id = parcel.readLong()
            ResultItem(parcel.readString()!!, id, parcel.readString()!!)
        }
        20 -> {
            val id = parcel.readLong()
            val name = parcel.readString()!!
            PaymentTypeState(parcel.readInt(), name, id)
        }
        else -> {
            val value = parcel.readString()!!
            val hint = parcel.readString()!!
            val enabled = parcel.readInt() != 0
            WalletState(value, hint, enabled, parcel.readInt() != 0)
        }
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        3 -> arrayOfNulls<LinkResult>(size)
        12 -> arrayOfNulls<MessengerState>(size)
        16 -> arrayOfNulls<ResultItem>(size)
        20 -> arrayOfNulls<PaymentTypeState>(size)
        else -> arrayOfNulls<WalletState>(size)
    } as Array<T?>
}
