/*
 * Pairs the settings listing model with a loading flag, compared by value.
 */
package unnamed

data class SettingsDashboardState(
    val settingsListingsModel: SettingsListingsModel2,
    val isLoading: Boolean,
) {
    companion object
}
