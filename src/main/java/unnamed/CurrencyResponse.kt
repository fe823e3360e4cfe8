/*
 * Gson maps each short JSON key to a readable field; all fields are nullable and start as null, so
 * keys missing from the response stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CurrencyResponse {
    @SerializedName("MI")
    val currencyId: Int? = null

    @SerializedName("MS")
    val currencySymbol: String? = null

    @SerializedName("IDL")
    val directLink: Boolean? = null

    @SerializedName("D")
    val domain: String? = null

    @SerializedName("CI")
    val id: String? = null

    @SerializedName("MDI")
    val mediaId: String? = null

    @SerializedName("CN")
    val name: String? = null
}
