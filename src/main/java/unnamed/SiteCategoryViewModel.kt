/*
 * Backs a category picker. The init block starts loading as soon as the view model is built, and
 * fetchCategories reads the categories from categoryLoader. onEvent handles three events: a click
 * looks the category up in the current state by id and navigates to CategorySelection, or sends an
 * error effect if the id is not found; a search change updates the state and saved state; back
 * closes the screen.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.auth.core.navigation.PaymentTypeRegistrationBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import androidx.lifecycle.SavedStateHandle as ParameterStore
import unnamed.DispatcherProvider as RouterHolder
import unnamed.R.string as StringRes
import unnamed.ResourceProvider3 as ResourceProvider

class SiteCategoryViewModel(
    val navigator: Navigator,
    private val store: ParameterStore,
    val resourceProvider: ResourceProvider,
    val route: PaymentTypeRegistrationBottomSheetRoute?,
    private val settings: RouterHolder,
    private val categoryLoader: CountriesSource,
    private val appConfig: SourceHolder3
) : BaseViewModel<Any, Any, Any>(
    store,
    SiteCategoryLambda(1),
    SiteCategoryLambda(2),
    BaseItem.dispatchersOf(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    /** Holds the static load ChannelWork's case 19 calls (InvokeDispatcherParts). */
    companion object {}

    /**
     * The request is started with separate handlers passed as function, catch and execute.
     */
    init {
        viewModelScope.launchRequest(
            function = DispatchingFunction1(this, 29),
            catch = SwitchedFunction0(this, 7),
            execute = SwitchedSuspendLambda(this, null, 19)
        )
    }

    /**
     * Returns the categories property of whatever load() yields, typed Any?.
     */
    suspend fun fetchCategories(): Any? {
        return categoryLoader.load().categories
    }

    fun onEvent(event: ReportAction) {
        when (event) {
            is CategoryClicked -> {
                val id = event.id
                // Ids are compared as Long. The first match wins, and no match falls through to
                // the error branch below.
                val category = (currentState() as CategoryState).categories.find { it.id.toLong() == id }
                if (category != null) {
                    // 0xFF marks the category that carries no option name
                    val name =
                        if (category.id == 0xFF) "" else {
                            // The name is taken from the first option only. If the list has no
                            // options the result is null, and orEmpty turns it into "".
                            category.options.firstOrNull()?.let {
                                // A language of "ru" selects russianName; any other language
                                // selects defaultName.
                                if (currentLanguage() == "ru") {
                                    it.russianName
                                } else {
                                    it.defaultName
                                }
                            }
                        }.orEmpty()
                    val id2 = category.id.toLong()
                    // countryId falls back to -1 when the category has no options. isEnabled and
                    // isVisibility are false only for the 0xFF category.
                    navigator.navigateTo(
                        NavigationCommand(
                            NavigationMode.STANDARD,
                            CategorySelection(
                                valueId = id2,
                                countryId = category.options.firstOrNull()?.id ?: -1,
                                title = category.title,
                                isEnabled = (category.id != 0xFF),
                                isVisibility = (category.id != 0xFF),
                                categoryName = name
                            )
                        )
                    )
                } else {
                    // An unknown id produces a one-off error effect with common_error_text instead
                    // of navigating.
                    val message = resourceProvider.getString(StringRes.common_error_text)
                    sendEffect(ErrorMessageEffect(text = message))
                }
            }

            is SearchQueryChanged -> {
                stateHolder.flow.update {
                    val query = event.query
                    // The query is saved under SEARCH_TEXT and also copied into the state's
                    // searchText.
                    savedState.storeValue(query, "SEARCH_TEXT")
                    (it as CategoryState).copy(searchText = query)
                }
            }

            // Back leaves the screen through close().
            CategoryBackClicked -> close()
        }
    }
}
