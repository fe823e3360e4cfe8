/*
 * A chooser event carrying the chosen string value.
 */
package unnamed

data class ValueChoose(
    val value: String
) : ChooserEvent
