package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The bottom bar's view model: its state is the back stack shown and whether the support tab is
 * in the bar (CommonConfig.hasSupport from localConfig.json, ConfigLoader); a clicked tab is
 * logged (menu_bottom_call) and shows that tab's back stack (ActionReferenceAdapter case 1). KoinModuleRegistrar.buildNavigationBarState
 * maps the state to the bar's items.
 */
class BottomNavigationViewModel(
    private val navigator: Navigator,
    configHolder: GsonContextHolder,
    private val analytics: AnalyticsEventTracker,
) : ViewModel() {

    private val supportVisible = (configHolder.secondaryLazy.value as CommonConfig2).hasSupport

    val state: StateFlow<ViewStateCopier> = navigator.state
        .map { ViewStateCopier(it.currentBackStackNavKey, supportVisible) }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ViewStateCopier(navigator.state.value.currentBackStackNavKey, supportVisible),
        )

    fun onEvent(event: BackStackEvent) {
        when (event) {
            // Every tab, MobCash included, shows its back stack: the one kept from before, or a
            // new one opening with the tab's first route.
            is OnTabClicked -> {
                // MobCash is not logged.
                val option = when (event.backStackNavKey) {
                    AppBottomNavigationBackStack.Dashboard -> "main_page"
                    AppBottomNavigationBackStack.Reports -> "reports"
                    AppBottomNavigationBackStack.Marketing -> "marketing"
                    AppBottomNavigationBackStack.Settings -> "settings"
                    AppBottomNavigationBackStack.Support -> "support"
                    else -> null
                }
                if (option != null) analytics.logEvent("menu_bottom_call", mapOf("option" to option))
                navigator.navigateTo(event.backStackNavKey)
            }
            BackStackNone -> Unit
        }
    }
}
