/*
 * Holds a single-input sheet's state. copyWith replaces only value and supportingText, keeping
 * title, label and isOnlyDigital.
 */
package unnamed

data class SingleInputBottomSheetState(
    val value: String,
    val title: String,
    val label: String,
    val isOnlyDigital: Boolean,
    val supportingText: String?
) {
    fun copyWith(value: String, supportingText: String?) = copy(
        value = value,
        supportingText = supportingText
    )
}
