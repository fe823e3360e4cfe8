package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.analytics.api.EventTypeEnum
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The names the first commit's RegistrationViewModel.kt calls where the build holds the thing
 * under another name or form (s39 reg). The view model imports the reg-prefixed declarations
 * under the called names; its import aliases join the rest: AppNavigator = Navigator,
 * ResourceProvider = ResourceProvider3, HttpClientConfigurer and AppsFlyerHelper =
 * AnalyticsEventTracker (what the Koin definition hands both), ScreenStateHandle =
 * SavedStateHandle, StringRes = R.string, NullableLongKey = FieldValid (the valid field's
 * result), RestoreStateTask = RegistrationStepLambda (variant 0 restores the saved step),
 * BackNavigationErrorHandler = DefaultEventHandler, collectCatching = launchCatchingIn, results =
 * payHistoryResults (PayGaps38).
 */

/**
 * BaseViewModel as the registration's head names it: its state, its events (the screen's one-shot
 * effects, RegistrationViewEvent) and its actions. The built screen reads the state itself
 * (RegistrationViewModel.collectState makes its paged state), so the ui state is the state: the
 * head's mapper, UiStateMapper case 16, maps that paged state (RegistrationUiState), not this one.
 * (ScCountryBaseViewModel has the same parameters but takes its effects as the third type.)
 */
abstract class RegBaseViewModel<State : Any, Event : Any, Action>(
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
fun regSubscriberCallback(fieldCatalog: RegistrationFieldCatalog, kind: Int): (SavedStateHandle?) -> RegistrationViewState {
    val initialState = StateActionLambda(RuleSets(), kind)
    return { handle -> initialState(handle) as RegistrationViewState }
}

/** The options' load (the view model keeps performRegistration private). */
suspend fun RegistrationViewModel.regPerformRegistration(forceLoading: Boolean, isSuccess: Boolean): RegistrationConfig? =
    loadOptions(forceLoading, isSuccess)

/** The form's field catalog (the view model keeps it private). */
val RegistrationViewModel.regCatalog: RegistrationFieldCatalog get() = regFieldCatalog()

// ---- The init's and the actions' launches

/** Launches block in the scope (on its own dispatcher unless context names one); a failure goes to onError. */
fun CoroutineScope.regLaunchCatching(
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
fun regStepTask(owner: RegistrationViewModel, completion: Continuation<*>?, index: Int): suspend CoroutineScope.() -> Unit {
    val case = when (index) {
        2 -> 3
        3 -> 2
        else -> index
    }
    return { RegistrationFieldsCoroutine(case, owner).run() }
}

/** The loads' error handler (kind 0 the reload's, 1 the init's): loading ends, the failure is shown. */
@Suppress("UNUSED_PARAMETER")
fun regRequestErrorHandler(owner: RegistrationViewModel, kind: Int): (Throwable) -> Unit = { error -> owner.onRequestError(error) }

/**
 * The restore task's error handler (a guess: the merged class is lost; kind 12 is taken for the
 * default handler, which prints the stack trace).
 */
@Suppress("UNUSED_PARAMETER")
fun regDefaultErrorHandler(kind: Int): (Throwable) -> Unit = DefaultEventHandler

/** The step index the form is on. */
val RegistrationViewState.regStep: Int get() = stepIndex

/** The view model's state holder. */
val <S : Any> BaseViewModel<S, *, *>.regStateContainer: UiStateHolder<S> get() = stateHolder

// ---- The reducers (updateState's argument)

/** A compiled reducer (a Function2 of the update's scope and the state) applied to the state. */
fun RegistrationViewModel.regUpdateState(reducer: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    val update = reducer as Function2<Any?, Any?, Any?>
    updateState { update(this, it) as RegistrationViewState }
}

/**
 * The options loaded into the state; a forced load's loading ends (a guess: the first commit's
 * reducer class is lost; this is the written form of it).
 */
fun regConfigLoadedReducer(forceLoading: Boolean, data: RegistrationConfig?): StateUpdateScope.(RegistrationViewState) -> RegistrationViewState = {
    if (forceLoading) it.copy(isLoading = false, options = data ?: it.options) else it.copy(options = data ?: it.options)
}

/**
 * DefinitionLambda's password toggles by kind: 17 the password shown or hidden, 18 the repeated
 * one, 19 the password requirements' block opened or closed; each keeps its new value in the
 * saved state (the lambda takes the handle itself).
 */
fun regToggleReducer(kind: Int): (StateUpdateScope, RegistrationViewState) -> Any? = { scope, state ->
    DefinitionLambda(0.toByte(), kind).invoke(scope.savedStateHandle, state)
}

/**
 * RegistrationActionLambda's input reducers: 4 a field's typed text, 2 the traffic source. Case 2
 * reads the traffic source's event (the built event holds the text alone), so the text the first
 * commit hands is given as that event.
 */
fun regInputReducer(kind: Int, input: Any?, owner: RegistrationViewModel): RegistrationActionLambda =
    RegistrationActionLambda(kind, if (input is String) TrafficSourceInput(input) else input, owner)

/** RequestCallbacks by variant (1: the traffic source prefilled with the default protocol while empty). */
fun regViewModelCallback(owner: RegistrationViewModel, variant: Int): RequestCallbacks = RequestCallbacks(owner, variant, 0.toByte())

// ---- The form's members by the first commit's names

/** The form's values. */
val RegistrationViewState.regRegistrationForm: RegistrationUserInputState get() = fields

/** The chosen phone code, as its sheet opens on it. */
val RegistrationUserInputState.regPhoneCode: RegPhoneCodeChoice get() = RegPhoneCodeChoice(phone.codeId)

/** A phone code by its country's id (code), the id the phone code sheet takes. */
class RegPhoneCodeChoice(val code: Long)

/** A chosen option's id, which its sheet opens on. */
val CountrySelection.regValue: Long get() = id
val PreferredLanguage.regValue: Long get() = id
val MessengerState.regValue: Long get() = id
val PaymentTypeState.regValue: Long get() = id

/** The fields of a step. */
fun RegistrationFieldCatalog.regFields(step: Int): List<RegistrationFieldType> = fieldsForStep(step)

/** A field's check result (its type arguments name the field's input and text, which it doesn't keep). */
typealias RegFieldState<Input, Text> = FieldError

/** The field input a check result is about. */
typealias RegTextInputData = TextInput

// ---- The completed registration

fun AnalyticsEventTracker.regTrack(type: EventTypeEnum) = logEvent(type)

val RegistrationStepCounter.regStorage: RegistrationStepCounter get() = this

val RegistrationStepCounter.regCounter: RegStepCount get() = RegStepCount(this)

/** The counter's step as a value. */
class RegStepCount(private val counter: RegistrationStepCounter) {
    var value: Int
        get() = counter.count
        set(value) {
            counter.count = value
        }
}

// ---- The sheets' result contracts under the first commit's holders

/** The messenger sheet's result contract. */
object RegMessengerResultKeys {
    val messenger: StringNavKey get() = SelectionResultKeys.messenger
}

/** The phone code sheet's result contract. */
object RegPhoneCodeResultKeys {
    val phoneCode: StringNavKey get() = SelectionResultKeys.phoneCode
}
