package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import kotlinx.coroutines.Dispatchers

class CompanyDetailsViewModel(
    private val stateHolder: RecordViewModel,
    private val dataSource: PartnerRepositoryImpl,
    private val stringProvider: ResourcePlaceholder,
    private val route: CompanyBottomSheetRoute,
    private val remoteSource: RemoteSourceImpl,
    private val extractValue: FetchSourceUseCaseImpl,
    private val settingsRepositoryAdapter: SettingsRepositoryAdapter
) : BaseViewModel(
    dataSource,
    { CompanyListState(emptyList()) },
    { _: Throwable -> stringProvider.getString(R.string.common_error_text) },
    Dispatchers.Main.immediate + Dispatchers.IO
) {

    // route.withNotSelected picks which source supplies the company entries.
    suspend fun getCompanyEntries() =
        if (route.withNotSelected) {
            settingsRepositoryAdapter.fetch().data
        } else {
            extractValue.fetch(false).data
        }

    init {
        // Entries are loaded once, when the view model is created; any failure sends the common
        // error message and leaves the list empty.
        viewModelScope.launchCatching({ sendEffect(ErrorMessageEffect(stringProvider.getString(R.string.common_error_text))) }) {
            val entries = getCompanyEntries()
            updateState { state -> (state as CompanyListState).copy(entries = entries) }
        }
    }

    fun onEvent(event: FilterAction) {
        when (event) {
            is CompanyChoose -> {
                // The lookup runs against the loaded entries, so a choice made before loading
                // finishes finds nothing and falls through to the error.
                val entry = (getState() as CompanyListState).entries.firstOrNull { it.companyId == event.companyId }

                if (entry != null) {
                    // The result carries route.key together with a copy of the chosen entry, field
                    // by field.
                    stateHolder.setResult(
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
                    // Returning here skips the error effect below, which is sent only when no
                    // entry matches the id.
                    return
                }

                sendEffect(ErrorMessageEffect(stringProvider.getString(R.string.common_error_text)))
            }

            Back -> navigateBack()
            // Clear posts a null result in place of a chosen entry.
            Clear -> stateHolder.setResult(null)
            is ClipboardData -> updateState { state -> (state as CompanyListState).copy(clipboardData = event) }
        }
    }
}
