/*
 * A parcelable width and height pair, both kept as strings, with a selected flag. writeToParcel
 * writes selected as 1 or 0, then width, then height. CREATOR comes from VariantParcelCreator(3),
 * and its reads must follow that same order because a Parcel is read in sequence.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class SelectableSize(
    val width: String,
    val height: String,
    val selected: Boolean
) : Parcelable {
    /** A size the media size sheet hands back: chosen. */
    constructor(width: String, height: String) : this(width, height, true)

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The hash starts from selected rather than from width, but equal sizes still hash alike,
     * since the generated equals compares all three fields.
     */
    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + width.hashCode()
        return 31 * result + height.hashCode()
    }

    override fun toString(): String {
        return "Size(selected=$selected, width=$width, height=$height)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(width)
        dest.writeString(height)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SelectableSize> =
            VariantParcelCreator(3) as Parcelable.Creator<SelectableSize>
    }
}
