/*
 * Gson models of an account's payment system and its named fields, where every property is null
 * when its JSON key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The account's payment system with its filled-in fields.
 */
data class PaymentSystem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("fields")
    val fields: List<PaymentSystemField>? = null
)

/**
 * One field's name and its entered value.
 */
data class PaymentSystemField(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null
)
