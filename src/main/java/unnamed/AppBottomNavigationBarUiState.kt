package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * The whole bottom bar is described by its list of items.
 */
data class AppBottomNavigationBarUiState(
    val items: ImmutableList<BottomNavigationItem>,
)
