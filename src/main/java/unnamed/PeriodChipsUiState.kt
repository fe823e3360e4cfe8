/*
 * UI state pairing the period chip list with whether the button is enabled.
 */
package unnamed

data class PeriodChipsUiState(val list: DetailInfo, val buttonEnabled: Boolean)
