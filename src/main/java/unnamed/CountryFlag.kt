package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One flag of GetCountryFlags: the country's id and the flag's path in the file storage.
 */
class CountryFlag {
    @SerializedName("countryId")
    val countryId: Long? = null

    @SerializedName("path")
    val path: String? = null
}
