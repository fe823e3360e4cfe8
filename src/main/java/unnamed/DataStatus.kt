package unnamed

/**
 * Content status that holds the list to show.
 */
data class DataStatus(val list: vj3) : ContentStatusUiState
