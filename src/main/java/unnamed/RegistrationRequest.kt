/*
 * Defines the request body for account registration, built for Gson serialization. Each property
 * is private and carries a SerializedName key equal to its own name, so nothing reads these values
 * except through serialization or the data class members. Messenger details, payment data with its
 * field values, and mobile device settings are nested objects.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * siteCategoryId defaults to 3 unless the caller passes a value, while messenger and refId may be
 * null.
 */
data class RegistrationRequest(
    @SerializedName("login") private val login: String,
    @SerializedName("password") private val password: String,
    @SerializedName("rePassword") private val rePassword: String,
    @SerializedName("name") private val name: String,
    @SerializedName("surname") private val surname: String,
    @SerializedName("email") private val email: String,
    @SerializedName("messenger") private val messenger: RegistrationMessengerRequest?,
    @SerializedName("phone") private val phone: String,
    @SerializedName("languageId") private val languageId: Int,
    @SerializedName("countryId") private val countryId: Int,
    @SerializedName("siteUrl") private val siteUrl: String,
    @SerializedName("siteCategoryId") private val siteCategoryId: Int = 3,
    @SerializedName("payment") private val payment: RegistrationPaymentRequest,
    @SerializedName("acceptRules") private val acceptRules: Boolean,
    @SerializedName("refId") private val refId: Int?,
    @SerializedName("registrationSource") private val registrationSource: Int,
    @SerializedName("mobileDeviceSettings") private val mobileDeviceSettings: RegistrationMobileDeviceRequest,
) {

    /**
     * Holds one messenger's id and the credentials entered for it.
     */
    data class RegistrationMessengerRequest(
        @SerializedName("id") private val id: Int,
        @SerializedName("credentials") private val credentials: String,
    )

    /**
     * Holds the id of one payment field and the value entered for it.
     */
    data class RegistrationFieldsRequest(
        @SerializedName("id") private val id: Int,
        @SerializedName("value") private val value: String,
    )

    /**
     * Holds the payment method id and its list of field values.
     */
    data class RegistrationPaymentRequest(
        @SerializedName("id") private val id: Int,
        @SerializedName("fields") private val fields: List<RegistrationFieldsRequest>,
    )

    /**
     * The os property defaults to "Android", so callers only need to supply the device number,
     * token and vendor.
     */
    data class RegistrationMobileDeviceRequest(
        @SerializedName("deviceNumber") private val deviceNumber: String,
        @SerializedName("deviceToken") private val deviceToken: String,
        @SerializedName("os") private val os: String = "Android",
        @SerializedName("vendor") private val vendor: Int,
    )
}
