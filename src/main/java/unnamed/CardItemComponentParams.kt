/*
 * Immutable card item data: icon resource, optional title and value text.
 */
package unnamed

data class CardItemComponentParams(
    val iconResId: Int,
    val title: String?,
    val valueSumText: String
)
