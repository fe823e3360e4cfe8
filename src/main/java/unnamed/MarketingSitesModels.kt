package unnamed

import kotlinx.collections.immutable.toImmutableList

/**
 * The sites screen's state: the shown and the hidden sites, the tab, and each list's loading,
 * refreshing and error flags.
 */
data class MyPlatformsScreenModel(
    val platforms: List<MarketingSitesModel> = emptyList(),
    val hiddenPlatforms: List<MarketingSitesModel> = emptyList(),
    val selectedTab: Int = MyPlatformsViewModel.INITIAL_VALUE,
    val isPlatformsLoading: Boolean = false,
    val isHiddenPlatformsLoading: Boolean = false,
    val isPlatformsRefreshing: Boolean = false,
    val isHiddenPlatformsRefreshing: Boolean = false,
    val isPlatformsError: Boolean = false,
    val isHiddenPlatformsError: Boolean = false,
)

/** What the sites screen (and the change-password screen, PasswordChangeContract.kt) send their view models. */
interface ScreenAction {
    data object Dismiss : ScreenAction
    data object Back : ScreenAction
    data object CreatePlatform : ScreenAction
    data object Refresh : ScreenAction

    /** Hide platform (hide) or show it again. */
    data class ToggleVisibility(val platform: MarketingSitesModel, val hide: Boolean) : ScreenAction

    /** Tab chosen (0 shown, 1 hidden); byUser is false when the pager settled on it. */
    data class TabSelected(val tab: Int, val byUser: Boolean) : ScreenAction
}

/** The sites screen's one-shot effects. */
sealed interface MarketingSitesSideEffect {
    data class ShowError(val message: String) : MarketingSitesSideEffect
}

/** The sites screen's state as shown. */
object MarketingSitesUiStateMapper : (MyPlatformsScreenModel) -> MarketingSitesUiState {
    override fun invoke(model: MyPlatformsScreenModel) = MarketingSitesUiState(
        selectedTabIndex = model.selectedTab,
        addedList = model.platforms.toImmutableList(),
        hiddenList = model.hiddenPlatforms.toImmutableList(),
        refreshingAddedList = model.isPlatformsRefreshing,
        refreshingHiddenList = model.isHiddenPlatformsRefreshing,
        loadingAddedList = model.isPlatformsLoading,
        loadingHiddenList = model.isHiddenPlatformsLoading,
        errorAdded = model.isPlatformsError,
        errorHidden = model.isHiddenPlatformsError,
    )
}
