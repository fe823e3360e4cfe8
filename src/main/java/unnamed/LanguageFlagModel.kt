/*
 * Pairs an integer language id with a path string.
 */
package unnamed

data class LanguageFlagModel(
    val languageId: Int,
    val path: String
)
