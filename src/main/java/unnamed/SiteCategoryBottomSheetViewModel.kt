package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

class SiteCategoryBottomSheetViewModel(
    private val navigator: Navigator,
    private val savedStateHandle: ParameterStore,
    private val resourceProvider: ResourceProvider3,
    private val route: SiteCategoryBottomSheetRoute,
    private val tracker: RouterHolder,
    private val router: AccountModel,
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
        viewModelScope.launchCatching(
            onError = {
                postSideEffect(
                    sideEffect =
                        ShowError4(
                            text = resourceProvider.getString(resId = R.string.common_error_text),
                        ),
                )
            },
        ) {
            val siteCategories =
                tracker.findSites().map { site ->
                    SiteCategoryItem(
                        id = site.id,
                        name = site.name,
                    )
                }
            stateHolder.stateFlow.update { state ->
                state.copy(siteCategories = siteCategories)
            }
        }
    }

    fun handleAction(action: SiteCategoryAction) {
        when (action) {
            is SiteCategoryChoose -> {
                val category =
                    (currentState() as SiteCategoryState).siteCategories.find {
                        it.id == action.id
                    }

                if (category != null) {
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
                            resId = R.string.common_error_text,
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
                navigator.navigate(null)
            }

            is SearchValueChange3 -> {
                stateHolder.stateFlow.update { state ->
                    savedStateStore.putValue(action.value, "SEARCH_TEXT")
                    state.copy(searchField2 = action.value)
                }
            }
        }
    }
}
