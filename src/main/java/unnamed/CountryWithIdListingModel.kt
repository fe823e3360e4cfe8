/*
 * Pairs a country's numeric id with its string value.
 */
package unnamed

data class CountryWithIdListingModel(
    val id: Long,
    val value: String
)
