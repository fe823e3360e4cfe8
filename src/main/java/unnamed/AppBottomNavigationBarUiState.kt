package unnamed

/**
 * The whole bottom bar is described by one chip list.
 */
data class AppBottomNavigationBarUiState(
    val list: ChipList,
)
