package unnamed

/**
 * Content state of a list screen: the loaded list (ItemListData), the loading shimmer (Loading),
 * a message (Placeholder) or EmptyReportState.
 */
sealed interface ListScreenState

/** Nothing to show. */
data object EmptyReportState : ListScreenState
