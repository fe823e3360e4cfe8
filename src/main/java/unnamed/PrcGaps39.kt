package unnamed

import androidx.lifecycle.SavedStateHandle

/*
 * The names the first commit's PromoCodesViewModel.kt (the promo codes list) and DetailsViewModel.kt
 * (the details picker) call where the build holds the thing under another name or form (s39 prc).
 * Each view model imports them under the names it calls.
 */

// ---- PromoCodesViewModel

/**
 * BaseViewModel as the promo codes list's head names it: its ui state, the events handed to its
 * handleEvent and its effects. The state is the list's MarketingPromoCodesState (IndexedProvider's
 * first state), which the head's mapper (MarketingPromoCodesUiStateMapper) turns into the ui state.
 */
abstract class PrcPromoCodesBaseViewModel<Ui, Event, Effect : Any>(
    stateHandle: SavedStateHandle?,
    initialState: () -> MarketingPromoCodesState,
    mapper: (MarketingPromoCodesState) -> Ui,
    dispatchers: AppDispatchers,
) : BaseViewModel<MarketingPromoCodesState, Ui, Effect>(stateHandle, initialState, mapper, dispatchers) {
    /** The screen's events. */
    abstract fun handleEvent(event: Event)
}

/** The analytics' reporter: the AppsFlyer event tracker itself (its reportEvent is ProGaps38's proReportEvent). */
val AnalyticsEventTracker.prcReporter: AnalyticsEventTracker get() = this

/** An event's parameters (a static R8 put in wr4: mapOf of the pairs). */
fun wr4.prcMapOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)
