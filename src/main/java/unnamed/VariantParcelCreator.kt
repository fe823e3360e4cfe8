package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back a SelectableSize (kind 3) in the order it writes itself: selected as an int, width,
 * height.
 */
class VariantParcelCreator(val kind: Int) : Parcelable.Creator<SelectableSize> {
    override fun createFromParcel(parcel: Parcel): SelectableSize {
        val selected = parcel.readInt() != 0
        val width = parcel.readString()!!
        val height = parcel.readString()!!
        return SelectableSize(width, height, selected)
    }

    override fun newArray(size: Int): Array<SelectableSize?> = arrayOfNulls(size)
}
