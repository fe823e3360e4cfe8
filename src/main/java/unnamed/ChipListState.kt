/*
 * Immutable UI state that wraps one ChipList as content.
 */
package unnamed

internal data class ChipListState(
    val list: ChipList,
) : ContentUiState {
    override fun toString(): String = "Data(list=$list)"
}
