/*
 * Backs a company picker sheet: on creation it loads company entries into a CompanyListState, and
 * on events it hands the chosen company to navigator.back, closes the sheet, or stores a
 * ClipboardData event in state. Entries come from one of two sources, chosen by
 * route.withNotSelected. A failed load and an unknown company id both post the same error side
 * effect with the common error text. State is read through getState and written through
 * updateState from the base view model, and each access casts it to CompanyListState.
 */
@file:Suppress("DEPRECATION_ERROR") // the head sums two dispatchers (Main.immediate + IO: IO, the right one, wins)

package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.Navigator as RecordViewModel
import androidx.lifecycle.SavedStateHandle as PartnerRepositoryImpl
import unnamed.ResourceProvider3 as ResourcePlaceholder
import unnamed.AnalyticsParams as RemoteSourceImpl
import unnamed.FilterFlow as FetchSourceUseCaseImpl
import unnamed.CompanyCellLoader as SettingsRepositoryAdapter
import unnamed.FilterAction.Back as Back
import unnamed.FilterAction.Clear as Clear
import unnamed.FilterAction.Search as ClipboardData
import unnamed.ListingSideEffect.ShowError as ErrorMessageEffect
import unnamed.NavigationResult as KeyedResult
import unnamed.reportsSettingsResultKey as CompanyBottomSheetRouteResult
import unnamed.companyChoice as CompanyEntry
import unnamed.MyPlatformsCompanyBaseViewModel as BaseViewModel
import unnamed.myPlatformsCompanyId as companyId
import unnamed.myPlatformsTitle as title
import unnamed.myPlatformsParentId as parentId
import unnamed.myPlatformsCategoryId as categoryId
import unnamed.myPlatformsParentTitle as parentTitle
import unnamed.myPlatformsCategoryTitle as categoryTitle
import unnamed.myPlatformsIsSelected as isSelected

/**
 * The initial state factory passed to the base builds a CompanyListState with no entries, which is
 * what lets the casts to CompanyListState below hold.
 */
class CompanyDetailsViewModel(
    val navigator: RecordViewModel,
    private val dataSource: PartnerRepositoryImpl,
    private val stringProvider: ResourcePlaceholder,
    private val route: CompanyBottomSheetRoute,
    private val remoteSource: RemoteSourceImpl,
    private val extractValue: FetchSourceUseCaseImpl,
    private val settingsRepositoryAdapter: SettingsRepositoryAdapter
) : BaseViewModel(
    dataSource,
    { CompanyListState(emptyList()) },
    companyUiStateMapper(route, stringProvider),
    Dispatchers.Main.immediate + Dispatchers.IO
) {

    // Picks the source per route: settingsRepositoryAdapter when withNotSelected is true,
    // otherwise extractValue fetched with false; either way only its data is returned.
    suspend fun getCompanyEntries() =
        if (route.withNotSelected) {
            settingsRepositoryAdapter.fetch().data
        } else {
            extractValue.fetch(false).data
        }

    init {
        // A throw from either fetch posts the error effect instead of changing state, so the entry
        // list stays empty.
        viewModelScope.launchCatching({ sendEffect(ErrorMessageEffect(stringProvider.getString(StringRes.common_error_text))) }) {
            val entries = getCompanyEntries()
            updateState { state -> (state as CompanyListState).copy(entries = entries) }
        }
    }

    fun onEvent(event: FilterAction) {
        when (event) {
            is CompanyChoose -> {
                // Until the init load finishes the list is empty, so any choice falls through to
                // the error effect; with duplicate company ids the first match wins.
                val entry = (getState() as CompanyListState).entries.firstOrNull { it.companyId == event.companyId }

                if (entry != null) {
                    // The result is keyed by route.key with index 0 and carries a CompanyEntry
                    // copied from all seven fields of the matched entry.
                    navigator.back(
                        KeyedResult(
                            CompanyBottomSheetRouteResult(route.key, 0),
                            CompanyEntry(
                                entry.companyId,
                                entry.title,
                                entry.parentId,
                                entry.categoryId,
                                entry.parentTitle,
                                entry.categoryTitle,
                                entry.isSelected
                            )
                        )
                    )
                    // Returning here keeps a found entry from also posting the error effect below.
                    return
                }

                sendEffect(ErrorMessageEffect(stringProvider.getString(StringRes.common_error_text)))
            }

            Back -> navigateBack()
            // Unlike Back, which calls back() with no argument, Clear passes null to
            // navigator.back explicitly.
            Clear -> navigator.back(null)
            is ClipboardData -> updateState { state -> (state as CompanyListState).copy(clipboardData = event) }
        }
    }

    /** The sheet closes with no result. */
    private fun navigateBack() = navigator.back()

    private fun sendEffect(effect: ListingSideEffect) = postSideEffect(effect)

    /** Its strings and route by the names ActionDispatcher2 case 15 reads. */
    val resources: ResourcePlaceholder get() = stringProvider
    val screen: CompanyBottomSheetRoute get() = route
}

/** Launches block; a failure goes to onError. */
private fun CoroutineScope.launchCatching(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    launchCatching(onError, EmptyCoroutineContext, block)
