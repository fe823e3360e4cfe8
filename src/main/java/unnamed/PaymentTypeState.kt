/*
 * Holds the chosen payment type and the id of its input field as a Parcelable.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class PaymentTypeState(
    val paymentInputFieldId: Int,
    val paymentName: String,
    val id: Long
) : Parcelable {

    /**
     * Hashes the same three fields the data class compares, in the order id, name, field id, so
     * equal states hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + paymentName.hashCode()
        return result * 31 + paymentInputFieldId.hashCode()
    }

    override fun toString(): String {
        return "PaymentTypeState(id=" + id + ", paymentName=" + paymentName + ", paymentInputFieldId=" +
            paymentInputFieldId + ")"
    }

    /**
     * The order here (id, name, field id) is not the constructor order. IndexedParcelCreator(20)
     * must read in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(paymentName)
        parcel.writeInt(paymentInputFieldId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PaymentTypeState> =
            IndexedParcelCreator<PaymentTypeState>(20)
    }
}
