package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.auth.core.navigation.PhoneCodeRegistrationBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import unnamed.PhoneCodeSearchUpdate as StateUpdates

class PhoneCodeRegistrationViewModel(
    val navigator: Navigator,
    val store: SavedStateHandle,
    val resources: ResourceProvider3,
    val route: PhoneCodeRegistrationBottomSheetRoute?,
    val countriesSource: CountriesSource,
    val phoneCodesSource: PhonesCodesSource,
): BaseViewModel<PhoneCodeState, PhoneCodeState, Any>(
    store,
    { -> PhoneCodeState(selectedId = route?.selectedPhoneCodeId ?: -1L) },
    { state: PhoneCodeState -> state },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {

    init {
        // A failed load is reported and shows the generic error (StateActionLambda case 0, the first
        // commit's PhoneCodeLambdas(this, 0)); loading ends either way.
        launch(onError = { StateActionLambda(this, 0).invoke(it) }) {
            val items = loadPhoneCodes()
            updateState { it.copy(items = items) }
        }.invokeOnCompletion { updateState { it.copy(loading = false) } }
    }

    fun onAction(action: PhoneCodeAction) {
        when (action) {
            is ActionSelected -> {
                // An id missing from the current items shows a generic error instead of closing.
                val item = state.items.find { it.id == action.id }
                if (item != null) {
                    // The chosen code text, id and code are returned to the caller under the
                    // PHONE_CODE key.
                    navigator.back(
                        NavigationResult(
                            SelectionResultKeys.phoneCode, PhoneCodeResult(item.codeText, item.id, item.code)
                        )
                    )
                } else {
                    postSideEffect(ErrorMessage(resources.getString(R.string.common_error_text)))
                }
            }

            is ActionOther -> updateState(StateUpdates(action, 12))

            ActionBack -> { navigator.back() }

            ActionClose -> navigator.back(null)
        }
    }

    suspend fun loadPhoneCodes(): List<PhoneCodeItem> {
        return countriesSource.load().countries.map { item: Country ->
            val id = item.id
            // For prefix 7 and name Abc, this gives codeText "+7" and countryName "+7 Abc".
            val codeText = "+${item.prefix}"
            val countryName = "+${item.prefix} ${item.name}"
            // The phone codes source is queried again for every country
            val code = phoneCodesSource.load().firstOrNull { it.countryId == item.id }
            // Countries with no matching phone code get an empty path.
            val countryCode = code?.path.orEmpty()
            PhoneCodeItem(id, codeText, countryName, countryCode)
        }
    }

    companion object {
        /** loadPhoneCodes in the static form MultiCaseSuspendLambda case 28 calls it. */
        suspend fun loadPhoneCodes(viewModel: PhoneCodeRegistrationViewModel): List<PhoneCodeItem> = viewModel.loadPhoneCodes()
    }
}
