/*
 * View model for a language bottom sheet, with dispatchers built by fe4.y from Main.immediate and
 * IO. On creation it launches a load on its scope, and any failure goes to
 * DispatchingFunction1(this, 8). Select closes the sheet with the chosen language as its result,
 * or shows an error if the id is unknown. Dismiss goes back, Close returns a null result, and
 * Search updates the state.
 */
package unnamed

import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.FilterFlow as DispatcherHolder
import unnamed.CatalogRepository as CountriesSource
import unnamed.LanguageAction as LanguageBottomSheetAction
import unnamed.LanguageAction.Select as SelectLanguageAction
import unnamed.LanguageAction.Dismiss as DismissAction
import unnamed.LanguageAction.Close as CloseAction
import unnamed.LanguageAction.Search as UpdateStateAction
import unnamed.ListingSideEffect as BaseEvent
import unnamed.ListingSideEffect.ShowError as ShowError
import unnamed.languageSheetSheetResult as BottomSheetNavKey
import unnamed.LanguageSheetBaseViewModel as BaseViewModel
import unnamed.viewModelDispatchers as y
import unnamed.languageSheetId as id
import unnamed.languageSheetName as name
import unnamed.reportsSettingsResultKey as RequestKey
import unnamed.ListingChoice as RangeFilterAction
import unnamed.languageSheetInitialState as MultiCaseFunction
import unnamed.languageSheetUiStateMapper as UiStateMapper
import unnamed.languageLoadErrorHandler as DispatchingFunction1
import unnamed.languageLoad as MultiCaseSuspendLambda
import unnamed.languageSearch as StateUpdateFunction

internal class LanguageBottomSheetViewModel(
    val navigator: Navigator,
    val languageRepository: ParameterStore,
    val resourceProvider: ResourceProvider3,
    val route: LanguageBottomSheetRoute,
    val analytics: DispatcherProvider,
    val languagesUseCase: DispatcherHolder,
    val flagProvider: CountriesSource
) : BaseViewModel<LanguageBottomSheetState, LanguageBottomSheetAction, BaseEvent>(
    languageRepository = languageRepository,
    messageFlowMapper = MultiCaseFunction(27),
    eventFlowMapper = UiStateMapper(resourceProvider, 6),
    dispatcherProvider = fe4.y(
        Dispatchers.Main.immediate,
        Dispatchers.IO
    )
) {
    /**
     * Runs once per instance, so the load starts before any action can arrive.
     */
    init {
        j49.y(this).launchCatching(
            DispatchingFunction1(this, 8),
            block = MultiCaseSuspendLambda(this, null, 22)
        )
    }

    /**
     * The when is exhaustive over the four action types and returns nothing, so every branch ends
     * in navigation, an event or a state update.
     */
    fun onAction(action: LanguageBottomSheetAction) {
        when (action) {
            is SelectLanguageAction -> {
                // Casts the current state to LanguageBottomSheetState; if ids repeat, the first
                // matching language wins.
                val item = (currentState() as LanguageBottomSheetState).languages.firstOrNull { it.id == action.id }
                if (item != null) {
                    // The request key pairs the route's key with code 5, and the result carries
                    // both the id and the name of the chosen item.
                    val boolkey = BottomSheetNavKey(
                        requestKey = RequestKey(route.key, 5),
                        requestResult = RangeFilterAction(item.id, item.name)
                    )
                    navigator.closeWithResult(boolkey)
                } else {
                    // An id missing from the loaded list, for example before loading finishes,
                    // shows the common error text instead of closing.
                    val errorMessage = resourceProvider.getString(StringResources.common_error_text)
                    sendEvent(ShowError(errorMessage))
                }
            }

            // Dismiss pops through back() with no result, while Close delivers an explicit null
            // through closeWithResult.
            DismissAction -> closeScreen()
            CloseAction -> navigator.closeWithResult(null)

            is UpdateStateAction -> updateState(StateUpdateFunction(action, 19))
        }
    }

    /** The sheet closes with no result. */
    fun closeScreen() = navigator.back()
}

/** Launches block; a failure goes to onError. */
private fun CoroutineScope.launchCatching(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    launchCatching(onError, EmptyCoroutineContext, block)
