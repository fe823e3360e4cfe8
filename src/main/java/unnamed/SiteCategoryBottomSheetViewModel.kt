/*
 * Backs a bottom sheet for picking a site category. On creation it loads the sites from the router
 * in a caught coroutine and stores them, with the route's preselected id, in the state. If loading
 * fails it posts an error effect instead. Actions that come through onAction pick a category and
 * navigate back with it as the result, close with no result, call handleSideEffect on back, or
 * update the search text in both the state and the saved-state handle. The private extensions at
 * the end adapt the base class and collaborator members to the names used here.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.AnalyticsParams as RouterHolder
import unnamed.NameEntry as SiteCategoryItem
import unnamed.ListingChoice as ScreenModel
import unnamed.R.string as StringRes
import unnamed.SiteCategorySheetBaseViewModel as BaseViewModel
import unnamed.createDispatcherPair as create
import unnamed.sheetNavigationResult as NavigationResult
import unnamed.showErrorEffect as ShowError4
import unnamed.siteCategorySheetState as SiteCategoryState

/**
 * The reducer handles only SearchValueChange3, copying its value into searchField2. Every other
 * action returns the state unchanged, and the default state ignores the route.
 */
class SiteCategoryBottomSheetViewModel(
    val navigator: Navigator,
    private val savedStateHandle: ParameterStore,
    private val resourceProvider: ResourceProvider3,
    val route: SiteCategoryBottomSheetRoute,
    private val tracker: RouterHolder,
    val router: AccountModel,
) : BaseViewModel(
        savedStateHandle = savedStateHandle,
        defaultState = { route ->
            SiteCategoryState()
        },
        transformer = { state, action ->
            when (action) {
                is SearchValueChange3 ->
                    state.copy(
                        searchField2 = action.value,
                    )

                else -> state
            }
        },
        dispatchers =
            DispatcherPair.create(
                mainDispatcher = Dispatchers.Main.immediate,
                ioDispatcher = Dispatchers.IO,
            ),
    ) {
    init {
        // If findSites throws, only the common error text is shown and the state keeps its default
        // contents.
        viewModelScope.launchCatching(
            onError = {
                postSideEffect(
                    sideEffect =
                        ShowError4(
                            text = resourceProvider.getString(resId = StringRes.common_error_text),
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
                state.copy(siteCategoryList = siteCategories, selectedSiteCategoryId = route.selectedSiteCategoryId)
            }
        }
    }

    fun handleAction(action: SiteCategoryAction) {
        when (action) {
            is SiteCategoryChoose -> {
                // The chosen id is looked up in the current state's list. An id that is not there,
                // for example before loading finishes, shows the error effect and does not
                // navigate.
                val category =
                    (currentState() as SiteCategoryState).siteCategories.find {
                        it.id == action.id
                    }

                if (category != null) {
                    // The key matches back-stack entries that are SiteCategoryBottomSheetRoute.
                    // The returned ListingChoice carries the chosen id and name.
                    val result =
                        NavigationResult(
                            key = { it is SiteCategoryBottomSheetRoute },
                            navDirection =
                                ScreenModel(
                                    id = category.id,
                                    name = category.name,
                                ),
                        )
                    navigator.navigate(result = result)
                } else {
                    val siteCategoryErrorText =
                        resourceProvider.getString(
                            resId = StringRes.common_error_text,
                        )

                    postSideEffect(
                        sideEffect =
                            ShowError4(
                                text = siteCategoryErrorText,
                            ),
                    )
                }
            }

            SiteCategoryBack -> {
                handleSideEffect()
            }

            SiteCategoryClose -> {
                // Going back with a null result closes the sheet without a selection.
                navigator.navigate(null)
            }

            is SearchValueChange3 -> {
                // MutableStateFlow.update can rerun this lambda when writes race, so the saved
                // value may be written more than once, always with the same text.
                stateHolder.stateFlow.update { state ->
                    savedStateStore.putValue(action.value, "SEARCH_TEXT")
                    state.copy(searchField2 = action.value)
                }
            }
        }
    }

    /** The screen's and the tests' entry (RouteScreenRenderer2 binds "onAction"). */
    fun onAction(action: SiteCategoryAction) = handleAction(action)
}

/** The sheet's state. */
private fun SiteCategoryBottomSheetViewModel.currentState(): SiteCategoryState = state

/** The listings' site categories. */
private suspend fun AccountModel.findSites(): List<SiteCategoryItem> = loadFilterValues(false).names

/**
 * The !! throws NullPointerException when effectHandler holds no saved-state handle.
 */
private val SiteCategoryBottomSheetViewModel.savedStateStore: androidx.lifecycle.SavedStateHandle
    get() = effectHandler.savedStateHandle!!

private fun androidx.lifecycle.SavedStateHandle.putValue(value: String, key: String) = set(key, value)

/**
 * navigate maps to back, passing the result through unchanged, null included.
 */
private fun Navigator.navigate(result: NavigationResult?) = back(result)

/** Launches block; a failure goes to onError. */
private fun kotlinx.coroutines.CoroutineScope.launchCatching(
    onError: (Throwable) -> Unit,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
) = launchCatching(onError, kotlin.coroutines.EmptyCoroutineContext, block)

/**
 * The extra Unit parameter is ignored and the call goes to the one-argument getString.
 */
private fun ResourceProvider3.getString(resId: Int, unused: Unit = Unit): String = getString(resId)

/**
 * Gives the holder's state under the name stateFlow.
 */
private val <T> UiStateHolder<T>.stateFlow get() = state
