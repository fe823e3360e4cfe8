package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer of GetGeneralListings. Gson leaves a list null when its key is absent; ids come as
 * numbers and Gson reads them into the String fields.
 */
class GeneralListings {
    @SerializedName("currencies")
    val currencies: List<Item>? = null

    @SerializedName("sites")
    val sites: List<TextValueDto>? = null

    @SerializedName("siteCategories")
    val names: List<Item>? = null

    @SerializedName("companies")
    val services: List<CurrencyResponse>? = null

    @SerializedName("languages")
    val languages: List<Item>? = null

    @SerializedName("messengers")
    val tags: List<Item>? = null

    @SerializedName("mediaTypes")
    val mediaTypes: List<Item>? = null

    @SerializedName("countries")
    val categories: List<Item>? = null

    @SerializedName("countryCodes")
    val countries: List<Item>? = null

    @SerializedName("ratings")
    val ratings: List<Item>? = null

    @SerializedName("badges")
    val badges: List<Item>? = null

    @SerializedName("images")
    val images: List<Image>? = null

    /** The payment systems a partner is paid through, each with its detail fields. */
    @SerializedName("paymentSystems")
    val paymentSystems: List<Item>? = null

    class Item {
        @SerializedName("id")
        val id: String? = null

        @SerializedName("name")
        val name: String? = null

        /** A country's phone prefix. */
        @SerializedName("phoneCode")
        val phoneCode: String? = null

        /** A messenger's account hint. */
        @SerializedName("hint")
        val hint: String? = null

        /** What an account or detail entered for this messenger or payment field must match. */
        @SerializedName("pattern")
        val pattern: String? = null

        /** A payment system's detail fields. */
        @SerializedName("fields")
        val fields: List<Item>? = null
    }

    class Image {
        @SerializedName("id")
        val id: String? = null

        @SerializedName("url")
        val url: String? = null

        @SerializedName("thumbnailUrl")
        val thumbnailUrl: String? = null

        @SerializedName("caption")
        val caption: String? = null

        @SerializedName("isVisible")
        val isVisible: Boolean? = null
    }
}
