package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel creator of two types, chosen by kind: 3 reads a LinkResult (linkId, then isVisible as
 * an int), 11 and any other kind a WalletState (value, hint, then enabled and visible as ints),
 * each in the order the type writes itself.
 */
@Suppress("UNCHECKED_CAST")
class IndexedParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        3 -> {
            val linkId = parcel.readInt()
            LinkResult(linkId, parcel.readInt() != 0)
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
        else -> arrayOfNulls<WalletState>(size)
    } as Array<T?>
}
