/*
 * Holds one localized text value, stored under a key for a locale.
 */
package unnamed

data class AppStringModel(
    val locale: String,
    val key: String,
    val value: String
)
