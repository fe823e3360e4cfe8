/*
 * Pairs a numeric language id with its display name.
 */
package unnamed

data class LanguageListingModel(
    val languageId: Long,
    val language: String
)
