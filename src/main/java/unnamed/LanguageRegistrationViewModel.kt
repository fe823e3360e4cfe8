package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.auth.core.navigation.LanguageRegistrationBottomSheetRoute
import kotlinx.coroutines.Dispatchers

/**
 * The registration's preferred-language sheet: the languages of GetGeneralListings; the one chosen
 * goes back to the form under SelectionResultKeys.language, closing gives no result.
 */
class LanguageRegistrationViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val resources: ResourceProvider3,
    route: LanguageRegistrationBottomSheetRoute,
    private val languagesSource: CountriesSource,
) : BaseViewModel<LanguageRegistrationUiState, LanguageRegistrationUiState, Any>(
    savedStateHandle,
    { -> LanguageRegistrationUiState(route.selectedLanguageId, emptyList(), loading = true) },
    { state: LanguageRegistrationUiState -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    init {
        launch(onError = { postSideEffect(ErrorMessage(resources.getString(R.string.common_error_text))) }) {
            load()
        }.invokeOnCompletion { updateState { it.copy(loading = false) } }
    }

    /** The languages of GetGeneralListings into the state (ContinuationWrapper is its frame). */
    private suspend fun load() {
        val languages = languagesSource.load().languages
        updateState { it.copy(languages = languages) }
    }

    fun onAction(action: LanguageRegistrationAction) {
        when (action) {
            is LanguageRegistrationAction.LanguageSelected -> {
                // An id not among the languages shows the generic error instead of closing.
                val language = state.languages.firstOrNull { it.id == action.id }
                if (language != null) {
                    navigator.back(NavigationResult(SelectionResultKeys.language, ResultItem(language.name, language.id, "")))
                } else {
                    postSideEffect(ErrorMessage(resources.getString(R.string.common_error_text)))
                }
            }
            LanguageRegistrationAction.Close -> navigator.back(null)
        }
    }
}

/** The language sheet: the language chosen before (-1 for none) and the languages. */
data class LanguageRegistrationUiState(
    val selectedId: Long,
    val languages: List<RegistrationOption>,
    val loading: Boolean,
)

/** What the language sheet does. */
sealed interface LanguageRegistrationAction {
    data class LanguageSelected(val id: Long) : LanguageRegistrationAction
    object Close : LanguageRegistrationAction
}
