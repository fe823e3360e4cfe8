package unnamed

import androidx.lifecycle.SavedStateHandle

/*
 * The names the first commit's PromoCodesViewModel.kt (the promo codes list) and DetailsViewModel.kt
 * (the details picker) call where the build holds the thing under another name or form.
 * Each view model imports them under the names it calls.
 */

// ---- PromoCodesViewModel

/**
 * BaseViewModel as the promo codes list's head names it: its ui state, the events handed to its
 * handleEvent and its effects. The state is the list's MarketingPromoCodesState (IndexedProvider's
 * first state), which the head's mapper (MarketingPromoCodesUiStateMapper) turns into the ui state.
 */
abstract class PromoCodesBaseViewModel<Ui, Event, Effect : Any>(
    stateHandle: SavedStateHandle?,
    initialState: () -> MarketingPromoCodesState,
    mapper: (MarketingPromoCodesState) -> Ui,
    dispatchers: AppDispatchers,
) : BaseViewModel<MarketingPromoCodesState, Ui, Effect>(stateHandle, initialState, mapper, dispatchers) {
    /** The screen's events. */
    abstract fun handleEvent(event: Event)
}

/** The analytics' reporter: the AppsFlyer event tracker itself (its reportEvent is PromoMaterialViewModelParts's promoMaterialReportEvent). */
val AnalyticsEventTracker.promoCodesReporter: AnalyticsEventTracker get() = this

/** An event's parameters (a static R8 put in wr4: mapOf of the pairs). */
fun wr4.promoCodesMapOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)

// ---- DetailsViewModel (the country picker)

/**
 * BaseViewModel as the country picker's head names it: its state, its actions (handed to its
 * onAction) and its effects; the ui state is the picker's CountryUiState (its mapper,
 * countryUiStateMapper). updateState takes the state's own copy (updateState { copy(...) }).
 */
abstract class CountryPickerBaseViewModel<State : Any, Action, Effect : Any>(
    savedStateHandle: SavedStateHandle?,
    initialStateFactory: () -> State,
    stateMapper: (State) -> CountryUiState,
    dispatcher: AppDispatchers,
) : BaseViewModel<State, CountryUiState, Effect>(savedStateHandle, initialStateFactory, stateMapper, dispatcher) {
    /** The built form (a change given the saved-state scope): the picker changes its state by a copy made on it. */
    @Deprecated("the state's own copy: updateState { copy(...) }", level = DeprecationLevel.HIDDEN)
    final override fun updateState(update: StateUpdateScope.(State) -> State) = super.updateState(update)

    /** Changes the state through a copy made on it. */
    fun updateState(change: State.() -> State) = super.updateState { it.change() }
}

/** The loaded countries as the picker's items (the listings' countries). */
fun CountryState.promoCodesCopy(items: CatalogResult): CountryState = copy(countryList = items.categories)

/** The picker's items: its countries. */
val CountryState.promoCodesItems: List<CountryWithIdListingModel> get() = countryList

/** A country's code (its id in the listings) and its name. */
val CountryWithIdListingModel.promoCodesCode: Long get() = id
val CountryWithIdListingModel.promoCodesName: String get() = value

/** A result under its contract, as the picker names the two. */
fun promoCodesNavigationResult(key: KeyMatcher, result: Any?): NavigationResult = NavigationResult(key, result)
