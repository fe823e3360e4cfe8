/*
 * Gson model of a translations payload: a lastUpdate value plus keys, where each key text lists
 * texts tagged with an Int language value. Every field is nullable, so JSON fields that are absent
 * arrive as null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TranslationsResponse(
    @SerializedName("lastUpdate")
    val lastUpdate: Long?,
    @SerializedName("keys")
    val keys: List<TranslationKVResponse>?,
) {
    data class TranslationKVResponse(
        @SerializedName("keyText")
        val keyText: String?,
        @SerializedName("translations")
        val translations: List<TranslationValueResponse>?,
    ) {
        data class TranslationValueResponse(
            @SerializedName("text")
            val text: String?,
            @SerializedName("language")
            val language: Int?,
        )
    }
}
