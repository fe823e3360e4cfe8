package unnamed

/**
 * Content state of a list screen: the loaded list (ItemListData), the loading shimmer (Loading)
 * or a message (Placeholder).
 */
sealed interface ListScreenState
