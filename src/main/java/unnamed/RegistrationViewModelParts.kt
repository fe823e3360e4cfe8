package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.analytics.api.EventTypeEnum
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The names the first commit's RegistrationViewModel.kt calls where the build holds the thing
 * under another name or form. The view model imports the declarations
 * under the called names; its import aliases join the rest: AppNavigator = Navigator,
 * ResourceProvider = ResourceProvider3, HttpClientConfigurer and AppsFlyerHelper =
 * AnalyticsEventTracker (what the Koin definition hands both), ScreenStateHandle =
 * SavedStateHandle, StringRes = R.string, NullableLongKey = FieldValid (the valid field's
 * result), RestoreStateTask = RegistrationStepLambda (variant 0 restores the saved step),
 * BackNavigationErrorHandler = DefaultEventHandler, collectCatching = launchCatchingIn, results =
 * paymentHistoryResults (PaymentHistoryViewModelParts).
 */

/**
 * BaseViewModel as the registration's head names it: its state, its events (the screen's one-shot
 * effects, RegistrationViewEvent) and its actions. The built screen reads the state itself
 * (RegistrationViewModel.collectState makes its paged state), so the ui state is the state: the
 * head's mapper, UiStateMapper case 16, maps that paged state (RegistrationUiState), not this one.
 * (CountrySheetBaseViewModel has the same parameters but takes its effects as the third type.)
 */
abstract class RegistrationBaseViewModel<State : Any, Event : Any, Action>(
    savedStateHandle: SavedStateHandle?,
    initialState: (SavedStateHandle?) -> State,
    uiMapper: (State) -> State,
    dispatchers: AppDispatchers,
) : BaseViewModel<State, State, Event>(savedStateHandle, initialState, uiMapper, dispatchers)

/**
 * The first state from the saved state: StateActionLambda case 15 (the empty form, the step kept
 * under CURRENT_REGISTRATION_STEP). The case casts its owner to RuleSets, whose static rule lists
 * it reads (the built state keeps none of them), so it is handed one in the catalog's place.
 */
@Suppress("UNUSED_PARAMETER")
fun registrationSubscriberCallback(fieldCatalog: RegistrationFieldCatalog, kind: Int): (SavedStateHandle?) -> RegistrationViewState {
    val initialState = StateActionLambda(RuleSets(), kind)
    return { handle -> initialState(handle) as RegistrationViewState }
}

/** The options' load (the view model keeps performRegistration private). */
suspend fun RegistrationViewModel.registrationPerformRegistration(forceLoading: Boolean, isSuccess: Boolean): RegistrationConfig? =
    loadOptions(forceLoading, isSuccess)

/** The form's field catalog (the view model keeps it private). */
val RegistrationViewModel.registrationCatalog: RegistrationFieldCatalog get() = registrationFieldCatalog()

// ---- The init's and the actions' launches

/** Launches block in the scope (on its own dispatcher unless context names one); a failure goes to onError. */
fun CoroutineScope.registrationLaunchCatching(
    onError: (Throwable) -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchCatching(onError, context, block)

/**
 * The view model's tasks (owner, completion, index), the bodies of RegistrationFieldsCoroutine
 * joined by what they do: 0 the phone codes' load (the init), 1 a step back, 2 the step's check and
 * submit (its case 3), 3 the options' reload (its case 2).
 */
@Suppress("UNUSED_PARAMETER")
fun registrationStepTask(owner: RegistrationViewModel, completion: Continuation<*>?, index: Int): suspend CoroutineScope.() -> Unit {
    val case = when (index) {
        2 -> 3
        3 -> 2
        else -> index
    }
    return { RegistrationFieldsCoroutine(case, owner).run() }
}

/** The loads' error handler (kind 0 the reload's, 1 the init's): loading ends, the failure is shown. */
@Suppress("UNUSED_PARAMETER")
fun registrationRequestErrorHandler(owner: RegistrationViewModel, kind: Int): (Throwable) -> Unit = { error -> owner.onRequestError(error) }

/**
 * The restore task's error handler (a guess: the merged class is lost; kind 12 is taken for the
 * default handler, which prints the stack trace).
 */
@Suppress("UNUSED_PARAMETER")
fun registrationDefaultErrorHandler(kind: Int): (Throwable) -> Unit = DefaultEventHandler

/** The step index the form is on. */
val RegistrationViewState.registrationStep: Int get() = stepIndex

/** The view model's state holder. */
val <S : Any> BaseViewModel<S, *, *>.registrationStateContainer: UiStateHolder<S> get() = stateHolder

// ---- The reducers (updateState's argument)

/** A compiled reducer (a Function2 of the update's scope and the state) applied to the state. */
fun RegistrationViewModel.registrationUpdateState(reducer: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    val update = reducer as Function2<Any?, Any?, Any?>
    updateState { update(this, it) as RegistrationViewState }
}

/**
 * The options loaded into the state; a forced load's loading ends (a guess: the first commit's
 * reducer class is lost; this is the written form of it).
 */
fun registrationConfigLoadedReducer(forceLoading: Boolean, data: RegistrationConfig?): StateUpdateScope.(RegistrationViewState) -> RegistrationViewState = {
    if (forceLoading) it.copy(isLoading = false, options = data ?: it.options) else it.copy(options = data ?: it.options)
}

/**
 * DefinitionLambda's password toggles by kind: 17 the password shown or hidden, 18 the repeated
 * one, 19 the password requirements' block opened or closed; each keeps its new value in the
 * saved state (the lambda takes the handle itself).
 */
fun registrationToggleReducer(kind: Int): (StateUpdateScope, RegistrationViewState) -> Any? = { scope, state ->
    DefinitionLambda(0.toByte(), kind).invoke(scope.savedStateHandle, state)
}

/**
 * RegistrationActionLambda's input reducers: 4 a field's typed text, 2 the traffic source. Case 2
 * reads the traffic source's event (the built event holds the text alone), so the text the first
 * commit hands is given as that event.
 */
fun registrationInputReducer(kind: Int, input: Any?, owner: RegistrationViewModel): RegistrationActionLambda =
    RegistrationActionLambda(kind, if (input is String) TrafficSourceInput(input) else input, owner)

/** RequestCallbacks by variant (1: the traffic source prefilled with the default protocol while empty). */
fun registrationViewModelCallback(owner: RegistrationViewModel, variant: Int): RequestCallbacks = RequestCallbacks(owner, variant, 0.toByte())

// ---- The form's members by the first commit's names

/** The form's values. */
val RegistrationViewState.registrationRegistrationForm: RegistrationUserInputState get() = fields

/** The chosen phone code, as its sheet opens on it. */
val RegistrationUserInputState.registrationPhoneCode: RegistrationPhoneCodeChoice get() = RegistrationPhoneCodeChoice(phone.codeId)

/** A phone code by its country's id (code), the id the phone code sheet takes. */
class RegistrationPhoneCodeChoice(val code: Long)

/** A chosen option's id, which its sheet opens on. */
val CountrySelection.registrationValue: Long get() = id
val PreferredLanguage.registrationValue: Long get() = id
val MessengerState.registrationValue: Long get() = id
val PaymentTypeState.registrationValue: Long get() = id

/** The fields of a step. */
fun RegistrationFieldCatalog.registrationFields(step: Int): List<RegistrationFieldType> = fieldsForStep(step)

/** A field's check result (its type arguments name the field's input and text, which it doesn't keep). */
typealias RegistrationFieldState<Input, Text> = FieldError

/** The field input a check result is about. */
typealias RegistrationTextInputData = TextInput

// ---- The completed registration

fun AnalyticsEventTracker.registrationTrack(type: EventTypeEnum) = logEvent(type)

val RegistrationStepCounter.registrationStorage: RegistrationStepCounter get() = this

val RegistrationStepCounter.registrationCounter: RegistrationStepCount get() = RegistrationStepCount(this)

/** The counter's step as a value. */
class RegistrationStepCount(private val counter: RegistrationStepCounter) {
    var value: Int
        get() = counter.count
        set(value) {
            counter.count = value
        }
}

// ---- The sheets' result contracts under the first commit's holders

/** The messenger sheet's result contract. */
object RegistrationMessengerResultKeys {
    val messenger: StringNavKey get() = SelectionResultKeys.messenger
}

/** The phone code sheet's result contract. */
object RegistrationPhoneCodeResultKeys {
    val phoneCode: StringNavKey get() = SelectionResultKeys.phoneCode
}

/*
 * The names the first commit's RegistrationViewModel.kt calls that its other parts left
 * written. The view model imports the declarations below under the called names; its import
 * aliases join the rest: SubmitUseCase, CheckUseCase, RegistrationCounterStore,
 * RegistrationStateStore and RegistrationStateKeeper = RegistrationStepCounter (the first commit's
 * counter use cases and stores are all over the one step counter: the step tasks move it, the
 * restore keeps it, the completed registration sets it back), PhoneCodesSource = PhonesCodesSource,
 * RouterHolder = RegistrationSubmitErrorHandler.
 */

/** The submit's error handler: the view models' error handler (DispatcherProvider). */
typealias RegistrationSubmitErrorHandler = DispatcherProvider

/**
 * The head's ui-state mapper (UiStateMapper case 16 in the first commit). The built screen makes
 * its paged state from the form itself (RegistrationViewModel.collectState, whose paged state is
 * what case 16 maps), so the form's state is handed on as the ui state.
 */
@Suppress("UNUSED_PARAMETER")
fun registrationFormUiStateMapper(resources: ResourceProvider3, kind: Int): (RegistrationViewState) -> RegistrationViewState = { state -> state }

/**
 * The submit's failure handed to its callback with the failure's message (the callback,
 * RequestCallbacks' error variant, shows a server's field errors or the generic error).
 */
@Suppress("UnusedReceiverParameter")
fun DispatcherProvider.handleRegistrationSubmitError(error: Throwable, callback: Function2<Throwable, String, Any?>) {
    callback(error, error.message.orEmpty())
}

/**
 * A typed field's text: RegistrationActionLambda case 4. The built screen's traffic source field
 * sends its text as a typed field's (TextInput), where the first commit's sent TrafficSourceInput,
 * which case 2 reduces; so that text goes to case 2.
 */
fun registrationTextInputReducer(kind: Int, input: Any?, owner: RegistrationViewModel): RegistrationActionLambda =
    if (kind == 4 && input is TextInput && input.type == RegistrationFieldTypeEnum.TRAFFIC_SOURCE) {
        registrationInputReducer(2, input.text, owner)
    } else {
        registrationInputReducer(kind, input, owner)
    }

/**
 * The settings the registration's links (terms, privacy) are opened on, read through the phone
 * codes' source as the first commit does (a guess: its settings held the site's address; the
 * build keeps that address in Urls).
 */
@Suppress("UnusedReceiverParameter")
val PhonesCodesSource.registrationSiteSettings: RegistrationSiteSettings get() = RegistrationSiteSettings

/** The settings as they are now. */
object RegistrationSiteSettings {
    fun current(): RegistrationSiteConfig = RegistrationSiteConfig(Urls.getChampUnauthorizeBaseUrl())
}

/** The site's address the links are opened on. */
class RegistrationSiteConfig(val siteUrl: String)
