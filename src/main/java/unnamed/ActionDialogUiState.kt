/*
 * An immutable set of four dialog strings that can be put in a Parcel and compared by value.
 * writeToParcel writes title, message, positiveText and negativeText in that order, so CREATOR has
 * to read them back in the same order. equals, hashCode and toString all cover the same four
 * fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public class ActionDialogUiState(
    public val title: String,
    public val message: String,
    public val positiveText: String,
    public val negativeText: String
) : Parcelable {
    /**
     * The flags argument is ignored, and null is never written because all four fields are
     * non-null Strings.
     */
    public override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(positiveText)
        parcel.writeString(negativeText)
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    public override fun describeContents(): Int {
        return 0
    }

    public override fun toString(): String {
        return "ActionDialogUiState(title=" + title + ", message=" + message + ", positiveText=" + positiveText + ", negativeText=" + negativeText + ")"
    }

    /**
     * Combines the field hashes with multiplier 31, so two states that are equal under equals get
     * the same hash.
     */
    public override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + message.hashCode()
        result = result * 31 + positiveText.hashCode()
        result = result * 31 + negativeText.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDialogUiState) return false
        val it = other
        return this.title == it.title
            && this.message == it.message
            && this.positiveText == it.positiveText
            && this.negativeText == it.negativeText
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionDialogUiState> = ActionDialogUiStateCreator(0)
    }
}
