package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The names the first commit's MessengerRegistrationViewModel.kt and PhoneCodeRegistrationViewModel.kt
 * (the registration's messenger and phone code sheets) call where the build holds the thing under
 * another name or form. The view models import the declarations under the
 * called names; their import aliases join the rest: the messenger sheet's
 * MessengerRegistrationBottomSheetViewState = Navigator, CountriesRepository = CountriesSource,
 * CoroutineDispatchers = DispatcherProvider (what the first commit's Koin definition hands it),
 * Messenger = MessengerEntity, MessengerRegistrationState = MessengerRegistrationUiState (the ui
 * state), OneTimeAction = Any (its effects), ContextUtils = BaseItem (combine), Stringres =
 * R.string; the phone
 * code sheet's ParameterStore = SavedStateHandle, PhoneCodeEvent = Any, BaseViewModel =
 * CountrySheetBaseViewModel (state, actions, effects), PhoneCodeLambdas = StateActionLambda (case 0
 * the load's error), SuspendLambdas = MultiCaseSuspendLambda (case 28 the codes' load under the
 * saved search text). Their first states (InitialStateLambda 15, StateLambdas 8) and the phone code
 * sheet's mapper (StateLambdas 9) stay written: no built case of those numbers makes these sheets'
 * states (RouteProvider 15 starts a site list's SiteState). The messenger sheet's mapper
 * (UiStateLambda 20, ModuleRegistrar case 20) stays written too: that case fills the ui state with
 * MessengerRegistrationCellUiModel cells, while the built ui state and its list (MessengerLambda)
 * hold MessengerEntity (the sheet's draw failed with a ClassCastException).
 */

// ---- The messenger sheet

/**
 * BaseViewModel as the messenger sheet's head names it: its state, its ui state (mapped by
 * [mapper], a compiled one-argument function), its effects, an unused slot and its actions.
 */
abstract class RegistrationSheetBaseViewModel<State : Any, Ui, Effect, Unused, Action>(
    stateHandle: SavedStateHandle?,
    initialState: () -> State,
    mapper: Function1<*, *>,
    dispatchers: AppDispatchers,
) : BaseViewModel<State, Ui, Any>(
    stateHandle,
    initialState,
    @Suppress("UNCHECKED_CAST") { state: State -> (mapper as (Any?) -> Any?)(state) as Ui },
    dispatchers,
) {
    fun currentState(): State = state
}

/** A view model's scope. */
object RegistrationSheetScopes {
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** Launches block in scope; a failure goes to onError, and onComplete runs once it ends either way. */
fun CoroutineLauncher.Companion.registrationSheetLaunchSafe(
    scope: CoroutineScope,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchWithContext(scope, onError, onComplete, block = block)

/** The messengers' load: SuspendTask case 16 (the loaded list into the state). */
@Suppress("UNUSED_PARAMETER")
fun registrationSheetLoadMessengersBlock(owner: MessengerRegistrationViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { SuspendTask(kind, owner).run(null) }

/**
 * The load's error handler (a guess: the merged class is lost and the built state keeps no error
 * flag, so the failure shows the generic error).
 */
@Suppress("UNUSED_PARAMETER")
fun registrationSheetLoadErrorHandler(owner: MessengerRegistrationViewModel, kind: Int): (Throwable) -> Unit = {
    owner.postSideEffect(ErrorMessage(owner.resourceManager.getString(R.string.common_error_text)))
}

/**
 * The load's completion handler (a guess: the merged class is lost; the built state keeps no
 * loading flag to clear, so the end of the load changes nothing more).
 */
@Suppress("UNUSED_PARAMETER")
fun registrationSheetLoadCompletionHandler(owner: MessengerRegistrationViewModel, kind: Int): () -> Unit = {}

/** The sheet closes with result (null: none chosen). */
fun Navigator.registrationSheetSetResult(result: NavigationResult?) = back(result)

/** The sheet's back arrow: it closes with no result. */
fun MessengerRegistrationViewModel.registrationSheetOnBack() = viewState.back()

/** The messenger sheet's result contract. */
object RegistrationSheetResultKeys {
    val MESSENGER_REGISTRATION: StringNavKey get() = SelectionResultKeys.messenger
}

/** The registration's messengers as the sheet lists them. */
class RegistrationSheetMessengerList(val messengers: List<MessengerEntity>)

suspend fun CountriesSource.registrationSheetGetMessengers(): RegistrationSheetMessengerList = RegistrationSheetMessengerList(load().messengers.map { MessengerEntity.of(it) })

// ---- The phone code sheet

/** Launches block in scope; a failure goes to onError, and onComplete runs once it ends either way. */
@Suppress("UNCHECKED_CAST")
fun registrationSheetLaunchCatching(
    scope: CoroutineScope,
    onError: Function1<*, *>,
    onComplete: () -> Unit,
    block: Any,
): Job = CoroutineLauncher.launchWithContext(
    scope, onError as (Throwable) -> Unit, onComplete, block = block as suspend CoroutineScope.() -> Unit,
)

/**
 * The load's completion handler: loading ends (a guess: the merged class is lost; this is the
 * written form of it).
 */
@Suppress("UNUSED_PARAMETER")
fun registrationSheetViewModelLambdas(owner: PhoneCodeRegistrationViewModel, kind: Int): () -> Unit = {
    owner.updateState { it.copy(loading = false) }
}

/** The sheet closes with result (null: none chosen). */
fun Navigator.registrationSheetClose(result: NavigationResult?) = back(result)

/** The sheet's back arrow: it closes with no result. */
fun PhoneCodeRegistrationViewModel.registrationSheetNavigateBack() = navigator.back()

/** The phone code sheet's result contract. */
object RegistrationSheetPhoneCodeKeys {
    val PHONE_CODE: StringNavKey get() = SelectionResultKeys.phoneCode
}

/** What the phone code sheet reports its load's failure to (StateActionLambda case 0): the crash reports. */
fun DispatcherProvider.registrationSheetReportException(error: Throwable) = OptionalCrashReporter.reportException(error)
