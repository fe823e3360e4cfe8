/*
 * Parcelable record of a selectable company entry with an id, a selected flag and a text. Equality
 * and hashing use all three fields. The parcel form writes selected as an int, then text, then id,
 * so CREATOR must read them back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public class Company(
	val id: Long,
	val selected: Boolean,
	val text: String
) : Parcelable {
	public override fun describeContents(): Int {
		return 0
	}

	public override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is Company) {
			return false
		}
		if (this.selected != other.selected) {
			return false
		}
		if (this.text != other.text) {
			return false
		}
		return this.id == other.id
	}

	public override fun hashCode(): Int {
		val result: Int = HashUtils.combine(this.selected.hashCode() * 31, 31, this.text)
		return this.id.hashCode() + result
	}

	public override fun toString(): String {
		return "Company(selected=" + this.selected + ", text=" + this.text + ", id=" + this.id + ")"
	}

	public override fun writeToParcel(out: Parcel, flags: Int) {
		// The boolean is stored as 1 or 0 in an int.
		out.writeInt(if (this.selected) 1 else 0)
		out.writeString(this.text)
		out.writeLong(this.id)
	}

	public companion object {
		@Suppress("UNCHECKED_CAST")
		@JvmField
		public val CREATOR: Parcelable.Creator<Company> = ParcelCreator(29) as Parcelable.Creator<Company>
	}
}
