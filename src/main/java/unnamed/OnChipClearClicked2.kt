/*
 * UI event for clearing a chip of the given type.
 */
package unnamed

data class OnChipClearClicked2(
    val type: ChipType
) : UiEvent {

    override fun toString(): String = "OnChipClearClicked(type=$type)"
}
