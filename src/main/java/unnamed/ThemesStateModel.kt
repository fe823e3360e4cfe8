/*
 * Data class carrying the list of available themes plus the current and initial theme, with
 * generated equality and copy.
 */
package unnamed

import com.dordenex.core.models.ThemeEnum

data class ThemesStateModel(
    val availableThemesList: List<ThemeEnum>,
    val currentTheme: ThemeEnum,
    val initialTheme: ThemeEnum,
)
