package unnamed

import com.dordenex.core.models.ThemeEnum
import org.melvorix.uikit.core.CellCornersType

val ThemesUiStateMapper: Function1<ThemesStateModel, ThemesUiState> =
    {
        model: ThemesStateModel ->
        ThemesUiState(
            items = model.availableThemes.mapIndexed { index: Int, theme: ThemeEnum ->
                ThemeItemUiModel(
                    themeType = theme,
                    cornerStyle = CellCornersType.a(index, model.availableThemes.lastIndex),
                    isSelected = theme == model.currentTheme,
                    titleResId = when (theme) {
                        ThemeEnum.AS_SYSTEM -> StringResources.themes_as_system
                        ThemeEnum.LIGHT -> StringResources.themes_light
                        ThemeEnum.DARK -> StringResources.themes_dark
                        ThemeEnum.NIGHT -> StringResources.themes_night
                        ThemeEnum.UNSPECIFIED -> StringResources.empty_string
                    },
                )
            },
        )
    }
