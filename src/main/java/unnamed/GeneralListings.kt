package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer of GetGeneralListings. Gson leaves a list null when its key is absent; ids come as
 * numbers and Gson reads them into the String fields.
 */
class GeneralListings {
    @SerializedName("currencies")
    val currencies: List<Option>? = null

    @SerializedName("sites")
    val sites: List<TextValueDto>? = null

    @SerializedName("siteCategories")
    val names: List<Option>? = null

    @SerializedName("companies")
    val services: List<CurrencyResponse>? = null

    @SerializedName("languages")
    val languages: List<Option>? = null

    @SerializedName("messengers")
    val tags: List<Option>? = null

    @SerializedName("mediaTypes")
    val mediaTypes: List<Option>? = null

    @SerializedName("countries")
    val categories: List<Option>? = null

    @SerializedName("countryCodes")
    val countries: List<Option>? = null

    @SerializedName("ratings")
    val ratings: List<Option>? = null

    @SerializedName("badges")
    val badges: List<Option>? = null

    @SerializedName("images")
    val images: List<Image>? = null

    /** The payment systems a partner is paid through, each with its detail fields. */
    @SerializedName("paymentSystems")
    val paymentSystems: List<Option>? = null

    /** An option of a listing: its id as the server sends it (a number, or a country code). */
    class Option {
        @SerializedName("id")
        val id: String? = null

        @SerializedName("name")
        val name: String? = null

        /** A country's phone prefix. */
        @SerializedName("phoneCode")
        val phoneCode: String? = null

        /** A country's or language's code ("DE"). */
        @SerializedName("code")
        val code: String? = null

        /** A messenger's account hint. */
        @SerializedName("hint")
        val hint: String? = null

        /** What an account or detail entered for this messenger or payment field must match. */
        @SerializedName("pattern")
        val pattern: String? = null

        /** A payment system's detail fields. */
        @SerializedName("fields")
        val fields: List<Option>? = null
    }

    /** The first commit's listing item with a numeric id, which ResultMapper.toModel reads. */
    class Item {
        @SerializedName("id")
        val id: Int? = null

        @SerializedName("name")
        val name: String? = null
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
