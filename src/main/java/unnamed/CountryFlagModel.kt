/*
 * Immutable pair of a country id and a path string, with generated equality.
 */
package unnamed

data class CountryFlagModel(
    val countryId: Long,
    val path: String,
)
