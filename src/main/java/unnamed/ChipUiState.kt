/*
 * Pairs chip data with a flag for showing clear-all.
 */
package unnamed

import unnamed.DetailInfo as ChipList

internal data class ChipUiState(
    val chipList: ChipList,
    val clearAllVisible: Boolean,
)
