/*
 * Holds the dashboard's list of untyped items and a loading flag.
 */
package unnamed

data class SettingsDashboardUiState(
    val listItem: List<Any?>,
    val isLoading: Boolean,
)
