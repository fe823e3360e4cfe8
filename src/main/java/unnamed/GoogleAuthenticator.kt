/*
 * Parcelable pair of a bar code string and a secret key, with value equality over both.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class GoogleAuthenticator(
    val barCode: String,
    val secretKey: String
) : Parcelable, AuthenticatorData {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as two strings in this order; the CREATOR must read them back in the same order.
        dest.writeString(barCode)
        dest.writeString(secretKey)
    }

    override fun hashCode(): Int {
        var result = barCode.hashCode()
        result = 31 * result + secretKey.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoogleAuthenticator) return false

        if (barCode != other.barCode) return false
        if (secretKey != other.secretKey) return false

        return true
    }

    override fun toString(): String {
        return "GoogleAuthenticator(barCode=$barCode, secretKey=$secretKey)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleAuthenticator> = GoogleAuthenticatorCreator
    }
}
