package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
    val navigator: Navigator,
    configHolder: GsonContextHolder,
    analyticsParams: AnalyticsParams,
) : ViewModel() {

    // What ActionReferenceAdapter kind 1 (the bar's onEvent as the app has it) reads: the event
    // logger, the navigation state it updates, and dismiss for BackStackNone.
    @JvmField
    val analytics = BottomNavigationAnalytics(DashboardAnalytics(analyticsParams))

    val backStack: StateFlow<NavigationState> get() = navigator.state

    /** The bar dismissed (BackStackNone): nothing of the bar's state changes. */
    fun dismiss() = Unit

    private val supportVisible = (configHolder.secondaryLazy.value as CommonConfig2).hasSupport

    val state: StateFlow<ViewStateCopier> = navigator.state
        .map { ViewStateCopier(it.currentBackStackNavKey, supportVisible) }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ViewStateCopier(navigator.state.value.currentBackStackNavKey, supportVisible),
        )

    /** Whether the bar's screen shows a back button (BooleanActionLambda kind 0 sets it). */
    val stateHolder = UiStateHolder(BottomBarBackButton(backButtonVisible = false))

    /**
     * Every tab, MobCash included, shows its back stack (the one kept from before, or a new one
     * opening with the tab's first route); a tab other than MobCash is logged. The body is
     * ActionReferenceAdapter kind 1, the bar's onAction.
     */
    fun onEvent(event: BackStackEvent) {
        ActionReferenceAdapter(this, 1).invoke(event)
    }
}

/** The bar's analytics: the app's event logger (menu_bottom_call). */
class BottomNavigationAnalytics(@JvmField val eventLogger: DashboardAnalytics)

/** The bar's back button (BooleanActionLambda kind 0): shown or not. */
data class BottomBarBackButton(val backButtonVisible: Boolean)
