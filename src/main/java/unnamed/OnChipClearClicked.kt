/*
 * Chip action telling which chip type's clear control was clicked.
 */
package unnamed

public data class OnChipClearClicked(val type: ChipClearType) : ChipAction
