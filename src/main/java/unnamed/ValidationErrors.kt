/*
 * Gson turns a JSON object of field errors into this holder by matching each key to the name in a
 * field's @SerializedName and writing that private field directly, since no setters exist. The
 * getters below then read the lists back and cannot change them. Any key the JSON lacks leaves its
 * field null, and keys not listed here are ignored. Each present value is taken as a list of
 * messages for that one field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The errors of each field of a failed request (code 600), by the field's name in camelCase; a
 * field without errors stays null.
 */
class ValidationErrors {
    /**
     * Gson matches on the annotation's string, not on the property name, so changing that string
     * changes which JSON key fills the field.
     */
    @SerializedName("phone")
    private val phone: List<String>? = null

    @SerializedName("name")
    private val name: List<String>? = null

    @SerializedName("surname")
    private val surname: List<String>? = null

    @SerializedName("email")
    private val email: List<String>? = null

    @SerializedName("login")
    private val login: List<String>? = null

    @SerializedName("password")
    private val password: List<String>? = null

    /**
     * confirmPassword and rePassword (below) are separate keys, each filled only when the JSON
     * uses that exact spelling.
     */
    @SerializedName("confirmPassword")
    private val confirmPassword: List<String>? = null

    @SerializedName("countryId")
    private val countryId: List<String>? = null

    @SerializedName("code")
    private val code: List<String>? = null

    /**
     * languageId and languagesId (below) differ by one letter and are matched as two independent
     * keys.
     */
    @SerializedName("languageId")
    private val languageId: List<String>? = null

    @SerializedName("messenger")
    private val messenger: List<String>? = null

    @SerializedName("rePassword")
    private val rePassword: List<String>? = null

    @SerializedName("acceptRules")
    private val acceptRules: List<String>? = null

    @SerializedName("siteUrl")
    private val siteUrl: List<String>? = null

    @SerializedName("siteId")
    private val siteId: List<String>? = null

    @SerializedName("campaignId")
    private val campaignId: List<String>? = null

    @SerializedName("categoryId")
    private val categoryId: List<String>? = null

    @SerializedName("languagesId")
    private val languagesId: List<String>? = null

    @SerializedName("messengerCredentials")
    private val messengerCredentials: List<String>? = null

    @SerializedName("targetPage")
    private val targetPage: List<String>? = null

    @SerializedName("subId")
    private val subId: List<String>? = null

    @SerializedName("namePayment")
    private val namePayment: List<String>? = null

    /**
     * The key "error" is read like the others, into its own list alongside the per-field entries.
     */
    @SerializedName("error")
    private val error: List<String>? = null

    @SerializedName("merchantId")
    private val merchantId: List<String>? = null

    @SerializedName("payment")
    private val payment: List<String>? = null

    @SerializedName("paymentId")
    private val paymentId: List<String>? = null

    @SerializedName("deviceNumber")
    private val deviceNumber: List<String>? = null

    /**
     * Each getter returns the field as Gson left it: null when the key was missing or sent as
     * null, otherwise the parsed list, possibly empty.
     */
    fun getPhone(): List<String>? = phone
    fun getName(): List<String>? = name
    fun getSurname(): List<String>? = surname
    fun getEmail(): List<String>? = email
    fun getLogin(): List<String>? = login
    fun getPassword(): List<String>? = password
    fun getConfirmPassword(): List<String>? = confirmPassword
    fun getCountryId(): List<String>? = countryId
    fun getCode(): List<String>? = code
    fun getLanguageId(): List<String>? = languageId
    fun getMessenger(): List<String>? = messenger
    fun getRePassword(): List<String>? = rePassword
    fun getAcceptRules(): List<String>? = acceptRules
    fun getSiteUrl(): List<String>? = siteUrl
    fun getSiteId(): List<String>? = siteId
    fun getCampaignId(): List<String>? = campaignId
    fun getCategoryId(): List<String>? = categoryId
    fun getLanguagesId(): List<String>? = languagesId
    fun getMessengerCredentials(): List<String>? = messengerCredentials
    fun getTargetPage(): List<String>? = targetPage
    fun getSubId(): List<String>? = subId
    fun getNamePayment(): List<String>? = namePayment
    fun getError(): List<String>? = error
    fun getMerchantId(): List<String>? = merchantId
    fun getPayment(): List<String>? = payment
    fun getPaymentId(): List<String>? = paymentId
    fun getDeviceNumber(): List<String>? = deviceNumber
}
