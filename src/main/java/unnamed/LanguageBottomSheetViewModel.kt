package unnamed

import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope

internal class LanguageBottomSheetViewModel(
    val navigator: Navigator,
    val languageRepository: ParameterStore,
    val resourceProvider: ResourceProvider3,
    val route: LanguageBottomSheetRoute,
    val analytics: DispatcherProvider,
    val dispatcher: DispatcherHolder,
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
    init {
        // Work starts as soon as the view model is created.
        this.viewModelScope.launchCatching(
            DispatchingFunction1(this, 8),
            block = MultiCaseSuspendLambda(this, null, 22)
        )
    }

    fun onAction(action: LanguageBottomSheetAction) {
        when (action) {
            is SelectLanguageAction -> {
                // A stale id that is not in the current list shows a generic error instead of
                // closing.
                val item = (currentState() as LanguageBottomSheetState).languages.firstOrNull { it.id == action.id }
                if (item != null) {
                    // The result carries the chosen id and name under route.key.
                    val boolkey = BottomSheetNavKey(
                        requestKey = RequestKey(route.key, 5),
                        requestResult = RangeFilterAction(item.id, item.name)
                    )
                    navigator.closeWithResult(boolkey)
                } else {
                    val errorMessage = resourceProvider.getString(R.string.common_error_text)
                    sendEvent(ShowError(errorMessage))
                }
            }

            DismissAction -> closeScreen()
            // Close returns a null result, while Dismiss goes through closeScreen.
            CloseAction -> navigator.closeWithResult(null)

            is UpdateStateAction -> updateState(StateUpdateFunction(action, 19))
        }
    }
}
