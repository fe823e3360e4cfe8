/*
 * Support screen state: item list plus loading and load-error flags.
 */
package unnamed

data class SupportUiState(
    val items: List<Any>,
    val isLoading: Boolean,
    val hasErrorWhileLoading: Boolean,
)
