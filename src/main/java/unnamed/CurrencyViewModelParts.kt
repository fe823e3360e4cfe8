package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute

/*
 * The names the first commit's CurrencyViewModel.kt calls where the build holds the thing under
 * another name or form. The view model imports them under the called names:
 * BaseViewModel = CurrencyBaseViewModel, NavigationResult = keyedNavigationResult (SiteCategoryAndCountrySheetParts: the result by
 * key and result), and its import aliases join the rest (EventChannel = Navigator,
 * ResourceProvider = ResourceProvider3, RouterHolder = AnalyticsParams, DialogRequest =
 * EmptyString, as ListingModules' Koin definition hands them).
 */

/**
 * BaseViewModel as the currency picker's head calls it: its state, its actions and its effects,
 * the saved state, the first state, the head's reducer (a step from state to state) and the
 * dispatchers. The sheet (ListingSheets.currencyBottomSheet, NavContentRenderer) reads the
 * picker's ui state, CurrencyUiState, which is made from the reducer's state.
 */
internal abstract class CurrencyBaseViewModel<S : CurrencyState, A, E : CurrencySideEffect>(
    stateHandle: SavedStateHandle?,
    initialState: () -> S,
    reducer: (S) -> S,
    dispatchers: AppDispatchers,
) : BaseViewModel<S, CurrencyUiState, E>(stateHandle, initialState, { state -> reducer(state).toUiState() }, dispatchers)

/** The picker's route (the view model keeps it private; SuspendTask case 2 reads it). */
internal val CurrencyViewModel.route: CurrencyBottomSheetRoute get() = screen
