/*
 * Drives a phone-code picker sheet: it seeds state with the selected id from the route, launches
 * loading at creation, and turns user actions into navigation results, state updates or error
 * events. Loading builds one display item per country, joined to phone-code data by country id.
 */
package unnamed

import com.dordenex.auth.core.navigation.PhoneCodeRegistrationBottomSheetRoute
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.SavedStateHandle as ParameterStore
import kotlin.Any as PhoneCodeEvent
import unnamed.BaseItem as ContextUtils
import unnamed.MultiCaseSuspendLambda as SuspendLambdas
import unnamed.RegistrationSheetPhoneCodeKeys as KoinHolder
import unnamed.PhoneCodeSearchUpdate as StateUpdates
import unnamed.CountrySheetBaseViewModel as BaseViewModel
import unnamed.StateActionLambda as PhoneCodeLambdas
import unnamed.registrationSheetClose as close
import unnamed.registrationSheetLaunchCatching as launchCatching
import unnamed.registrationSheetNavigateBack as navigateBack
import unnamed.registrationSheetViewModelLambdas as ViewModelLambdas

class PhoneCodeRegistrationViewModel(
    val navigator: Navigator,
    val store: ParameterStore,
    val resources: ResourceProvider3,
    val route: PhoneCodeRegistrationBottomSheetRoute?,
    val settings: DispatcherProvider,
    val countriesSource: CountriesSource,
    val phoneCodesSource: PhonesCodesSource,
): BaseViewModel<PhoneCodeState, PhoneCodeAction, PhoneCodeEvent>(
    store,
    { -> PhoneCodeState(selectedId = route?.selectedPhoneCodeId ?: -1L) },
    { state: PhoneCodeState -> state },
    ContextUtils.combine(Dispatchers.Main.immediate, Dispatchers.IO),
) {

    init {
        launchCatching(
            viewModelScopeOf(this),
            PhoneCodeLambdas(this, 0),
            ViewModelLambdas(this, 8),
            block = SuspendLambdas(this, null, 28),
        )
    }

    fun handleAction(action: PhoneCodeAction) {
        when (action) {
            is ActionSelected -> {
                // Selection only succeeds for an id present in the currently loaded items.
                val item = state.items.find { it.id == action.id }
                if (item != null) {
                    // Closes the sheet and hands back the code text, id and code under the
                    // PHONE_CODE key for the caller to read.
                    navigator.close(
                        NavigationResult(
                            KoinHolder.PHONE_CODE, PhoneCodeResult(item.codeText, item.id, item.code)
                        )
                    )
                } else {
                    // An id not in the list, for example before loading finishes, yields an error
                    // message instead of closing.
                    sendEvent(ErrorMessage(resources.getString(StringRes.common_error_text)))
                }
            }

            is ActionOther -> updateState(StateUpdates(action, 12))

            ActionBack -> { navigateBack() }

            // Closing with null returns no result to the caller.
            ActionClose -> navigator.close(null)
        }
    }

    suspend fun loadPhoneCodes(): List<PhoneCodeItem> {
        return countriesSource.load().countries.map { item: Country ->
            val id = item.id
            // For prefix 49 and name Germany this gives "+49" and "+49 Germany".
            val codeText = "+${item.prefix}"
            val countryName = "+${item.prefix} ${item.name}"
            // The phone codes source is queried again for every country
            val code = phoneCodesSource.load().firstOrNull { it.countryId == item.id }
            // A country with no matching phone-code entry gets an empty country code rather than
            // failing.
            val countryCode = code?.path.orEmpty()
            PhoneCodeItem(id, codeText, countryName, countryCode)
        }
    }

    companion object {
        /** loadPhoneCodes in the static form MultiCaseSuspendLambda case 28 calls it. */
        suspend fun loadPhoneCodes(viewModel: PhoneCodeRegistrationViewModel): List<PhoneCodeItem> = viewModel.loadPhoneCodes()
    }
}
