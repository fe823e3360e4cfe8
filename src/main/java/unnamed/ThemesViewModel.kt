package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.dordenex.core.models.ThemeEnum
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.melvorix.uikit.core.CellCornersType

/**
 * The themes screen (ThemesScreenRoute): the themes the bundled settings offer (localConfig.json),
 * the one in use marked. A tap applies the theme at once (pref THEME, and AppTheme.current, which
 * the app's content reads); leaving keeps it.
 */
class ThemesViewModel(
    private val config: GsonContextHolder,
    private val preferences: ApiSettings,
    private val navigator: Navigator,
) : BaseViewModel<ThemesStateModel, ThemesUiState, Any>(
    null,
    { ->
        val themes = (config.secondaryLazy.value as CommonConfig2).availableThemes.filter { it != ThemeEnum.UNSPECIFIED }
        val current = ThemeResolver(config, preferences).resolveTheme()
        ThemesStateModel(themes, current, current)
    },
    ThemesUiStateMapper,
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO)
) {
    fun onAction(action: ThemesAction) {
        when (action) {
            is ThemeClicked -> {
                stateHolder.state.update { it.copy(currentTheme = action.theme) }
                AppTheme.write(preferences, action.theme)
            }

            ThemesBackClicked -> navigator.back()
        }
    }
}

sealed interface ThemesAction

data class ThemeClicked(val theme: ThemeEnum) : ThemesAction

data object ThemesBackClicked : ThemesAction

data class ThemeItemUiModel(
    val themeType: ThemeEnum,
    val cornerStyle: CellCornersType,
    val isSelected: Boolean,
    val titleResId: Int,
)

data class ThemesUiState(val items: List<ThemeItemUiModel>)

/** A list cell's corners: the first rounds its top, the last its bottom, a lone one both. */
fun cornersAt(index: Int, lastIndex: Int): CellCornersType = when {
    lastIndex == 0 -> CellCornersType.ALL
    index == 0 -> CellCornersType.TOP
    index == lastIndex -> CellCornersType.BOTTOM
    else -> CellCornersType.NONE
}

/**
 * The theme in use: pref THEME holds its code (0 as system, 1 light, 2 dark, 3 night); current is
 * what the app's content draws with.
 */
object AppTheme {
    /** The colours the registration screen's checkbox reads (AppColors, material3's error). */
    @JvmStatic
    fun colors(composer: androidx.compose.runtime.Composer): ThemeColorValues = composer.readWith {
        val colors = LocalAppColors.current
        ThemeColorValues(
            colors.background.value.toLong(), colors.accent.value.toLong(),
            androidx.compose.material3.MaterialTheme.colorScheme.error.value.toLong(), colors.divider.value.toLong(),
        )
    }

    @JvmStatic
    fun typography(composer: androidx.compose.runtime.Composer): AppTypography = composer.readWith { LocalAppTypography.current }

    private val theme = MutableStateFlow(ThemeEnum.UNSPECIFIED)
    val current: StateFlow<ThemeEnum> get() = theme

    fun read(preferences: ApiSettings): ThemeEnum {
        val code = preferences.preferences.getInt("THEME", -1)
        return ThemeEnum.entries.firstOrNull { it != ThemeEnum.UNSPECIFIED && it.ordinal == code } ?: ThemeEnum.UNSPECIFIED
    }

    fun write(preferences: ApiSettings, value: ThemeEnum) {
        preferences.putInt(value.ordinal, "THEME")
        theme.value = value
    }
}

/**
 * The app's content in the theme in use (ThemeModeLocals.CURRENT, which the screens' system bars
 * read): the one chosen on the themes screen, else the stored one (ThemeResolver); "as system"
 * follows the device.
 */
@Composable
fun ProvideThemeMode(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val stored = remember { ThemeResolver(GsonContextHolder(Gson(), context), ApiSettings(context, context.packageName)).resolveTheme() }
    val chosen by AppTheme.current.collectAsState()
    val dark = when (if (chosen == ThemeEnum.UNSPECIFIED) stored else chosen) {
        ThemeEnum.DARK, ThemeEnum.NIGHT -> true
        ThemeEnum.LIGHT -> false
        else -> isSystemInDarkTheme()
    }
    CompositionLocalProvider(ThemeModeLocals.CURRENT provides ThemeModeState(dark), content = content)
}
