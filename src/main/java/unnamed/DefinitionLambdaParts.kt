package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeErrorType

/*
 * What DefinitionLambda and PinCodeResetEffect call that
 * nothing in the build declares. Java holders stand beside it as small .java files
 * (PromoCodeParams, PasswordFormState, DefaultColorScheme, DefaultTypographyScheme).
 */

/**
 * The repository DefinitionLambda's case 22 resolves from Koin for NetworkInfoViewModelFactory;
 * only that case names it (no members; a guess: nothing tells what it reads).
 */
class NetworkInfoRepository

/**
 * What DefinitionLambda's case 22 builds from NetworkInfoRepository; only that case names it
 * (no other members; ModuleRegistrarParts's NetworkInfoProvider is another thing).
 */
class NetworkInfoViewModelFactory(val repository: NetworkInfoRepository)

/** PinCodeResetEffect reads the view model's state (its own currentState is private). */
internal fun PinCodeViewModel.currentState(): PinCodeState = stateFlow.value

/** PinCodeResetEffect's mode 3: the PIN's security preferences cleared, as the built view model's ResetQuickPassConfirmed does. */
fun SecurityPrefsCleaner.reset() = clearSecurityPrefs()

/** PinCodeResetEffect's reset of the typed PIN: the first commit's pinCodeError is the built state's isError. */
fun PinCodeState.copy(pinCodeValue: String, pinCodeHidden: String, errorType: PinCodeErrorType?, pinCodeError: Boolean) =
    copy(pinCodeValue = pinCodeValue, pinCodeHidden = pinCodeHidden, errorType = errorType, isError = pinCodeError)

/**
 * PinCodeResetEffect's SavedValues.put(handle, value, key) (imported under that name there, the
 * tree's SavedValues being AppUpdateCoroutineParts's company sheet reader): the handle's set(key, value).
 */
object PinCodeSavedValues {
    fun put(handle: SavedStateHandle, value: Any?, key: String) = handle.put(value, key)
}

/**
 * PinCodeResetEffect's mode 3 posts ResetEvent on the PIN analytics' events (the first commit's
 * PinCodeAnalytics, declared nowhere, had a logger and events): the app's event hub, Koin's single
 * ConnectionObserver, whose ResetEvent (MainActivityViewModelParts's MainResetEvent, imported there under that
 * name) MainActivity's view model resets on (ViewModelLambda case 0) and which nothing else posts
 * (a guess: the first commit names neither PinCodeAnalytics nor its events' type).
 */
val AnalyticsParams.events: ConnectionObserver get() = org.koin.core.context.GlobalContext.get().get()

/** Posts an event on the app's event hub (its handle). */
fun ConnectionObserver.send(event: UiEvent) = handle(event)
