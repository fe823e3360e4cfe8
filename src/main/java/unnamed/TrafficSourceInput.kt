/*
 * A settings action carrying a single traffic source string value.
 */
package unnamed

data class TrafficSourceInput(
    val value: String,
) : SettingsAction
