package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.AnalyticsParams as RouterHolder
import unnamed.NameEntry as SiteCategoryItem
import unnamed.ListingChoice as ScreenModel

class SiteCategoryBottomSheetViewModel(
    val navigator: Navigator,
    private val savedStateHandle: ParameterStore,
    private val resourceProvider: ResourceProvider3,
    val route: SiteCategoryBottomSheetRoute,
    private val tracker: RouterHolder,
    val router: AccountModel,
) : BaseViewModel<SiteCategoryState, SiteCategoryUiState, ShowError4>(
        stateHandle = savedStateHandle,
        // The search the sheet saved (SearchValueChange3) comes back with a restored sheet.
        initialStateFactory = { SiteCategoryState(emptyList(), route.selectedSiteCategoryId, savedStateHandle.get<String>("SEARCH_TEXT") ?: "") },
        reducer = { state -> state.toUiState() },
        dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
    ) {
    init {
        viewModelScope.launchCatching(
            onError = {
                postSideEffect(
                    sideEffect =
                        ShowError4(
                            message = resourceProvider.getString(resId = R.string.common_error_text),
                        ),
                )
            },
        ) {
            val siteCategories =
                router.findSites().map { site ->
                    SiteCategoryItem(
                        id = site.id,
                        name = site.name,
                    )
                }
            stateHolder.stateFlow.update { state ->
                state.copy(siteCategoryList = siteCategories)
            }
        }
    }

    fun onAction(action: SiteCategoryAction) {
        when (action) {
            is SiteCategoryChoose -> {
                val category =
                    (currentState() as SiteCategoryState).siteCategoryList.find {
                        it.id == action.id
                    }

                if (category != null) {
                    val result =
                        NavigationResult(
                            contract = SiteCategoryResultKey,
                            value =
                                ScreenModel(
                                    id = category.id,
                                    name = category.name,
                                ),
                        )
                    navigator.navigate(result = result)
                } else {
                    val siteCategoryErrorText =
                        resourceProvider.getString(
                            resId = R.string.common_error_text,
                        )

                    postSideEffect(
                        sideEffect =
                            ShowError4(
                                message = siteCategoryErrorText,
                            ),
                    )
                }
            }

            SiteCategoryBack -> {
                handleSideEffect()
            }

            SiteCategoryClose -> {
                navigator.navigate(null)
            }

            is SearchValueChange3 -> {
                stateHolder.stateFlow.update { state ->
                    savedStateStore.putValue(action.value, "SEARCH_TEXT")
                    state.copy(searchText = action.value)
                }
            }
        }
    }
}

/** The site category picker's one-shot effects are ShowError4 messages. */
private fun SiteCategoryBottomSheetViewModel.currentState(): SiteCategoryState = state

/** The listings' site categories. */
private suspend fun AccountModel.findSites(): List<SiteCategoryItem> = loadFilterValues(false).names

private val SiteCategoryBottomSheetViewModel.savedStateStore: androidx.lifecycle.SavedStateHandle
    get() = effectHandler.savedStateHandle!!

private fun androidx.lifecycle.SavedStateHandle.putValue(value: String, key: String) = set(key, value)

private fun Navigator.navigate(result: NavigationResult?) = back(result)

/** Launches block; a failure goes to onError. */
private fun kotlinx.coroutines.CoroutineScope.launchCatching(
    onError: (Throwable) -> Unit,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
) = launchCatching(onError, kotlin.coroutines.EmptyCoroutineContext, block)

private fun ResourceProvider3.getString(resId: Int, unused: Unit = Unit): String = getString(resId)

private val <T> UiStateHolder<T>.stateFlow get() = state

/** The categories whose name holds the search text, the route's choice checked. */
private fun SiteCategoryState.toUiState() = SiteCategoryUiState(
    siteCategoryList.searchBy(searchText) { it.name }.map { ListingItem(it.id, it.name, it.id == selectedSiteCategoryId) },
    searchText,
)
