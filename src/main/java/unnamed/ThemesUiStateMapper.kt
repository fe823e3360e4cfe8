/*
 * Maps the theme state to UI state: one item per available theme, in list order, marked selected
 * when it equals the current theme, with a title string per theme.
 */
package unnamed

import com.dordenex.core.models.ThemeEnum
import org.melvorix.uikit.core.CellCornersType

/**
 * cornersAt gets each index plus the last index, so three themes give (0,2), (1,2), (2,2).
 */
val ThemesUiStateMapper: Function1<ThemesStateModel, ThemesUiState> =
    {
        model: ThemesStateModel ->
        ThemesUiState(
            items = model.availableThemesList.mapIndexed { index: Int, theme: ThemeEnum ->
                ThemeItemUiModel(
                    themeType = theme,
                    cornerStyle = cornersAt(index, model.availableThemesList.lastIndex),
                    isSelected = theme == model.currentTheme,
                    titleResId = when (theme) {
                        ThemeEnum.AS_SYSTEM -> R.string.themes_as_system
                        ThemeEnum.LIGHT -> R.string.themes_light
                        ThemeEnum.DARK -> R.string.themes_dark
                        ThemeEnum.NIGHT -> R.string.themes_night
                        ThemeEnum.UNSPECIFIED -> R.string.empty_string
                    },
                )
            },
        )
    }
