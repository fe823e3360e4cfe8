/*
 * Backs a bottom sheet for choosing a messenger during registration. Its state starts with the
 * route's selected messenger id and an empty list, and init starts a load with error and
 * completion handlers, built around this view model. loadMessengers supplies a "not selected"
 * entry followed by the repository's messengers. handleAction turns a selection into a navigation
 * result; back calls onBack and close sets a null result.
 */
package unnamed

import com.dordenex.auth.core.navigation.MessengerRegistrationBottomSheetRoute
import com.dordenex.listings.api.domain.models.MessengerType
import kotlinx.coroutines.Dispatchers
import kotlin.Any as OneTimeAction
import unnamed.BaseItem as ContextUtils
import unnamed.CountriesSource as CountriesRepository
import unnamed.DispatcherProvider as CoroutineDispatchers
import unnamed.MessengerEntity as Messenger
import unnamed.MessengerRegistrationUiState as MessengerRegistrationState
import unnamed.RegistrationSheetBaseViewModel as BaseViewModel
import unnamed.RegistrationSheetResultKeys as ResultKey
import unnamed.RegistrationSheetScopes as ScopeProvider
import unnamed.Navigator as MessengerRegistrationBottomSheetViewState
import unnamed.R.string as Stringres
import unnamed.registrationSheetGetMessengers as getMessengers
import unnamed.registrationSheetLaunchSafe as launchSafe
import unnamed.registrationSheetLoadCompletionHandler as LoadCompletionHandler
import unnamed.registrationSheetLoadErrorHandler as LoadErrorHandler
import unnamed.registrationSheetLoadMessengersBlock as LoadMessengersBlock
import unnamed.registrationSheetOnBack as onBack
import unnamed.registrationSheetSetResult as setResult

class MessengerRegistrationViewModel(
    val viewState: MessengerRegistrationBottomSheetViewState,
    val resourceManager: ResourceManager,
    val route: MessengerRegistrationBottomSheetRoute,
    val dispatchers: CoroutineDispatchers,
    val repository: CountriesRepository
) : BaseViewModel<MessengerRegistrationModelView, MessengerRegistrationState, OneTimeAction?, Nothing, MessengerAction>(
    null,
    { -> MessengerRegistrationModelView(route.selectedMessengerId, emptyList()) },
    MessengerRegistrationModelView::toUiState,
    ContextUtils.combine(Dispatchers.Main.immediate, Dispatchers.IO)
) {

    init {
        CoroutineLauncher.launchSafe(
            ScopeProvider.of(this),
            LoadErrorHandler(this, 20),
            LoadCompletionHandler(this, 29),
            block = LoadMessengersBlock(this, null, 16)
        )
    }

    fun handleAction(action: MessengerAction) {
        when (action) {
            is SelectMessengerAction -> {
                // The id is looked up in the currently loaded list; if it is absent, for example
                // before loading finishes, no result is set.
                val messenger = currentState().messengers.firstOrNull { it.id == action.messengerId }
                if (messenger != null) {
                    viewState.setResult(
                        NavigationResult(
                            ResultKey.MESSENGER_REGISTRATION,
                            MessengerResult(messenger.id, messenger.name, messenger.hint, true)
                        )
                    )
                }
            }
            BackAction -> onBack()
            CloseAction -> viewState.setResult(null)
        }
    }

    suspend fun loadMessengers(): List<Messenger> {
        // Entry with id -1 and an empty hint and icon, always placed first in the returned list.
        val other = Messenger(
            id = -1,
            name = resourceManager.getString(Stringres.not_selected),
            hint = "",
            icon = "",
            messengerType = MessengerType.OTHER
        )
        // A failure from the repository propagates to the caller.
        return listOf(other) + repository.getMessengers().messengers
    }
}
