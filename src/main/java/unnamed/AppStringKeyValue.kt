/*
 * Holds one string key with its string value, printed under the AppStringKV label.
 */
package unnamed

data class AppStringKeyValue(
    val key: String,
    val value: String
) {
    override fun toString() = "AppStringKV(key=$key, value=$value)"
}
