/*
 * Parcelable value pairing a phone code with an id and an image path. writeToParcel and
 * createFromParcel must keep the same order: id, phoneCode, phoneImagePath. Equality and hashing
 * cover all three properties.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public class PhoneCodeResult(
    public val phoneCode: String,
    public val id: Long,
    public val phoneImagePath: String,
) : Parcelable {

    @Override
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is id first, unlike the constructor; createFromParcel reads in exactly this
        // order.
        parcel.writeLong(id)
        parcel.writeString(phoneCode)
        parcel.writeString(phoneImagePath)
    }

    @Override
    public override fun describeContents(): Int {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0
    }

    @Override
    public override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is PhoneCodeResult) return false

        if (id != other.id) return false
        if (phoneCode != other.phoneCode) return false
        if (phoneImagePath != other.phoneImagePath) return false

        return true
    }

    @Override
    public override fun hashCode(): kotlin.Int {
        // Combines id, phoneCode and phoneImagePath with multiplier 31, the same properties equals
        // compares.
        var result = id.hashCode()
        result = 31 * result + phoneCode.hashCode()
        result = 31 * result + phoneImagePath.hashCode()
        return result
    }

    @Override
    public override fun toString(): kotlin.String {
        // Labels the output Result and lists id first.
        return "Result(id=$id, phoneCode=$phoneCode, phoneImagePath=$phoneImagePath)"
    }

    public companion object CREATOR : Parcelable.Creator<PhoneCodeResult> {
        @Override
        public override fun createFromParcel(parcel: Parcel): PhoneCodeResult {
            val id = parcel.readLong()
            // The !! throws NullPointerException if a null string was read; writeToParcel writes
            // the non-null properties.
            val phoneCode = parcel.readString()!!
            val phoneImagePath = parcel.readString()!!
            return PhoneCodeResult(phoneCode, id, phoneImagePath)
        }

        @Override
        public override fun newArray(size: Int): kotlin.Array<PhoneCodeResult?> {
            // Array of nulls sized for the Parcelable framework to fill.
            return kotlin.arrayOfNulls(size)
        }
    }
}
