/*
 * Gson model of a user record. Every field is nullable and defaults to null, so any key missing
 * from the JSON leaves a null value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("countryId")
    val countryId: Int? = null,
    @SerializedName("name")
    val login: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("languageId")
    val languageId: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("canDomainChangeNotification")
    val canDomainChangeNotification: Boolean? = null,
    @SerializedName("canShowCheckboxDomainChangeNotification")
    val canShowCheckboxDomainChangeNotification: Boolean? = null,
    @SerializedName("emailConfirmed")
    val emailConfirmed: Boolean? = null,
    @SerializedName("messenger")
    val messenger: MessengerDto? = null,
    @SerializedName("paymentSystem")
    val paymentSystem: PaymentSystem? = null
)
