/*
 * Chip-click event carrying the clicked type; toString prints it as OnChipClicked.
 */
package unnamed

data class OnChipClicked2(val type: ScopeProvider) : ChipEvent {
    override fun toString(): String = "OnChipClicked(type=$type)"
}
