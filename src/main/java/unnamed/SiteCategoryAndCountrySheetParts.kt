package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/*
 * The names the first commit's SiteCategoryBottomSheetViewModel.kt calls where the build holds the
 * thing under another name or form, and those of CountryRegistrationViewModel.kt below.
 * The view models import them under the called names.
 */

/**
 * The site category sheet's BaseViewModel as its head calls it (the VM imports it as
 * BaseViewModel): [defaultState] the first state, [transformer] an action applied to a state. The
 * search the sheet saved under SEARCH_TEXT (handleAction's SearchValueChange3) is replayed onto the
 * default state by the transformer, so a sheet made again keeps its search (a guess: the head names
 * no other use of the transformer). The ui state is the sheet's category list (siteCategorySheetUi).
 */
abstract class SiteCategorySheetBaseViewModel(
    savedStateHandle: SavedStateHandle,
    defaultState: (SavedStateHandle) -> SiteCategoryState,
    transformer: (SiteCategoryState, SiteCategoryAction) -> SiteCategoryState,
    dispatchers: AppDispatchers,
) : BaseViewModel<SiteCategoryState, SiteCategoryUiState, ShowError4>(
    savedStateHandle,
    { ->
        val state = defaultState(savedStateHandle)
        savedStateHandle.get<String>("SEARCH_TEXT")?.let { transformer(state, SearchValueChange3(it)) } ?: state
    },
    { state -> state.siteCategorySheetUi() },
    dispatchers,
)

/**
 * The sheet's first state: ModuleLambda case 28 (no categories, none selected, no search); the VM
 * imports it as SiteCategoryState().
 */
fun siteCategorySheetState(): SiteCategoryState = ModuleLambda(28).invoke(StateInitParams()) as SiteCategoryState

/**
 * The categories whose name holds the search text, the selected one checked (ModuleLambda's
 * default case maps the same state to SiteCellUiModel rows, which the sheet's ui state doesn't hold).
 */
fun SiteCategoryState.siteCategorySheetUi() = SiteCategoryUiState(
    siteCategoryList.searchBy(searchText) { it.name }.map { ListingItem(it.id, it.name, it.id == selectedSiteCategoryId) },
    searchText,
)

/** The state's categories and its search under the first commit's names. */
val SiteCategoryState.siteCategories: List<NameEntry> get() = siteCategoryList

fun SiteCategoryState.copy(searchField2: String): SiteCategoryState = copy(searchText = searchField2)

/** The dispatchers by their names (the VM imports it as create). */
fun DispatcherPair.createDispatcherPair(mainDispatcher: CoroutineDispatcher, ioDispatcher: CoroutineDispatcher) =
    of(mainDispatcher, ioDispatcher)

/** The error effect by its text (the VM imports it as ShowError4). */
fun showErrorEffect(text: String) = ShowError4(message = text)

/** The result contracts of the sheets a result key (a route test) can name. */
private val sheetResultContracts: List<Pair<Any, KeyMatcher>> =
    listOf(SiteCategoryBottomSheetRoute(-1L) to SiteCategoryResultKey)

/**
 * A result for the sheet whose route [key] accepts, under that sheet's contract (the VM imports it
 * as NavigationResult).
 */
fun sheetNavigationResult(key: (Any?) -> Boolean, navDirection: Any?): NavigationResult =
    NavigationResult(sheetResultContracts.first { key(it.first) }.second, navDirection)

// ---- The first commit's CountryRegistrationViewModel.kt (the registration's country sheet)

/**
 * The country sheet's BaseViewModel as its head calls it (the VM imports it as BaseViewModel): its
 * state, its actions (A, named by the head only) and its effects; the screen reads the state itself.
 */
abstract class CountrySheetBaseViewModel<S : Any, A, E : Any>(
    savedStateHandle: SavedStateHandle?,
    initialState: () -> S,
    reducer: (S) -> S,
    dispatchers: AppDispatchers,
) : BaseViewModel<S, S, E>(savedStateHandle, initialState, reducer, dispatchers)

/** Launches block; a failure goes to onError, and onComplete runs once it ends either way. */
fun CoroutineScope.countrySheetSafeLaunch(
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchCatching(onError, EmptyCoroutineContext, block).apply { invokeOnCompletion { onComplete() } }

/** The registration's countries as a flow (one fetch). */
fun CountriesSource.observeRegistrationCountries(): Flow<RegistrationConfig> = flow { emit(load()) }

fun Flow<RegistrationConfig>.mapRegistrationCountries(): Flow<List<Country>> = map { it.countries }

/** The country flags. */
suspend fun PhonesCodesSource.observeCountryFlags(): List<CountryFlag> = load()

/** Collects flow into the state through reduce. */
internal suspend fun <T> CountryRegistrationViewModel.countrySheetBind(
    flow: Flow<T>,
    reduce: CountryRegistrationState.(T) -> CountryRegistrationState,
) = flow.collect { value -> updateState { it.reduce(value) } }

internal fun CountryRegistrationViewModel.countrySheetEffect(effect: CountryRegistrationSideEffect) = postSideEffect(effect)

internal val CountryRegistrationViewModel.countrySheetState: CountryRegistrationState get() = state

/** The sheet's back arrow: it closes with no result. */
internal fun CountryRegistrationViewModel.countrySheetBack() = eventChannel.back()

/** Closes the sheet with result (null: none chosen). */
fun Navigator.countrySheetSend(result: NavigationResult?) = back(result)

/** A result under its key. */
fun keyedNavigationResult(key: KeyMatcher, result: Any?) = NavigationResult(key, result)

/** The country sheet's result key (a guess: the head's only key, the one the form observes). */
object CountrySheetResultKey {
    val DEFAULT: KeyMatcher = SelectionResultKeys.country
}
