package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The bottom bar's view model: its state is the back stack shown and whether the support tab is
 * in the bar (CommonConfig.hasSupport from localConfig.json, ConfigLoader); a clicked tab shows
 * that tab's back stack (ActionReferenceAdapter case 1). KoinModuleRegistrar.buildNavigationBarState
 * maps the state to the bar's items.
 */
class BottomNavigationViewModel(
    private val navigator: Navigator,
    configHolder: GsonContextHolder,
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
            is OnTabClicked -> navigator.navigateTo(event.backStackNavKey)
            BackStackNone -> Unit
        }
    }
}
