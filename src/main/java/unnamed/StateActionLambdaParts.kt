package unnamed

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.lifecycle.SavedStateHandle
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import com.google.firebase.FirebaseApp
import org.koin.core.context.GlobalContext

/*
 * The names StateActionLambda's app cases use that nothing in the build declared. The
 * library cases (1, 2, 3, 10, 11, 21, 22, 23, 24, 27) stand in the left-out StateActionLambdaLibrary.kt.
 * Nothing in the first commit constructs StateActionLambda under this name; its cases 17 and 26
 * are the jobs of MultiStepSuspendLambda variant 10's NavigationCommandLambda(target, 17) and of
 * SingleInputBottomSheetViewModel's RouteStateFactory(route, 26) (the first commit's names for
 * this class there).
 */

/**
 * The app's crash reporter (CrashReporter, a single of CommonModule) where there is one (a guess: the
 * error handlers report to it). Crashlytics, which it records to, works only where Firebase is set up
 * from the app's google-services values, which the tree does not hold: where FirebaseApp has no app
 * (this host), a CrashReporter can't be built, and the error is not recorded.
 */
object OptionalCrashReporter {
    fun reportException(error: Throwable) {
        GlobalContext.getOrNull()?.takeIf { FirebaseApp.getApps(it.get<Context>()).isNotEmpty() }?.get<CrashReporter>()?.reportException(error)
    }
}

private fun crashReporter(): OptionalCrashReporter = OptionalCrashReporter

// ---- Case 4: the profile's refresh error.

val ProfileViewModel.errorReporter: OptionalCrashReporter get() = crashReporter()

/** The profile's refreshing flag (a guess: the profile has one load flag, isLoading). */
fun ProfileState.copy(isRefreshing: Boolean): ProfileState = copy(isLoading = isRefreshing)

// ---- Cases 5 to 7: a state's results and chosen ranges (matched to no built state).

/** A result event that carries its result (case 5). */
interface NavigationEventHolder {
    val result: Any?
}

/** The state cases 5 to 7 update (a guess: only the members they read and copy). */
data class RangeFilterUiState(
    val filters: ChosenFilterRanges,
    val deleteAccountResult: Any?,
)

/** The chosen ranges of case 6 and case 7 (a guess). */
data class ChosenFilterRanges(
    val selectableInts: RangeFilter?,
    val selectableLongs: ChosenLongValue?,
)

/** A chosen int range, marked as chosen on screen only (isTemporaryUi). */
data class RangeFilter(val selectedMin: Int, val selectedMax: Int, val isTemporaryUi: Boolean)

/** A chosen value of all (a guess: longs, by selectableLongs). */
data class ChosenLongValue(val selected: Long, val all: Long, val isTemporaryUi: Boolean)

/** A range slider's change (a guess: the slider's float minimum, an int maximum). */
interface RangeFilterAction {
    val minValue: Float
    val maxValue: Int
}

/** A choice of one value of all (case 7). */
interface TextFilterAction {
    val selected: Long
    val all: Long
}

// ---- Case 8: a progress's semantics (compose ui's progressBarRangeInfo).

typealias ProgressSupplier = () -> Float

/** The range of the progress, 0 to 1. */
fun RangeValue(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive

/** The progress key (SemanticsProperties.ProgressBarRangeInfo). */
val SemanticsProperties.c get() = SemanticsProperties.ProgressBarRangeInfo

/** Sets a semantics key. */
fun <T> SemanticsPropertyReceiver.b(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

// ---- Cases 9, 16, 18, 19: matched to nothing; only the members called.

/** What case 9 hands its value to (a guess). */
interface pc1 {
    fun b(value: Any?)
}

/** What case 16 keeps its value in (a guess). */
interface NextDelegate {
    var h: hz2?
}

/** The value case 16 keeps (a guess). */
interface hz2

/** What case 18 asks (a guess: with no filter every value passes). */
interface ScopeInstances {
    val c: ScopeFilter?
}

/** The test case 18 runs. */
fun interface ScopeFilter {
    fun a(value: Any?): Boolean
}

/** What case 19 hands the results to (a guess). */
interface KonsistTypeScope {
    fun onResults(value: Any?)
}

// ---- Case 12: a screen's load error (matched to no built view model).

/** A loading flag (a guess: only what case 12 copies). */
data class LoadingFlagState(val isLoading: Boolean)

/** The view model case 12 stops (a guess: only the members it uses). */
interface LoadingFlagViewModel {
    val errorReporter: CrashReporter
    val stateHolder: UiStateHolder<LoadingFlagState>
}

// ---- Cases 13 and 14: a registration field's autofill type in its semantics.

/** The text field's tenth property, its content type. */
internal val SimpleTextFieldUiState.j: ContentType? get() = contentType

/** The phone row's content type (a guess: a phone number's, as the row holds one). */
val OverlayDrawHolder.j: ContentType? get() = ContentType.PhoneNumber

/** Sets the field's autofill content type. */
fun DrawUtils.e(scope: SemanticsPropertyReceiver, type: ContentType) {
    scope.contentType = type
}

// ---- Case 15: the registration's first state, in the built RegistrationViewState.

/** The rules of a step (RuleSets' static lists). */
fun RuleSets.createRules(index: Int): List<*> = RuleSets.createRules(index)

/** The currency list before any is loaded. */
val EmptyCurrencyItems: List<Any?> = emptyList()

/** The saved-state reads, by the name case 15 and case 26 call them under. */
object SavedStateReads {
    fun getOrDefault(store: SavedStateHandle, key: String, default: Any?): Any? = unnamed.getOrDefault(store, key, default)
}

/** The phone field by its first-commit names (a guess: the country id is the code's id). */
fun PhoneField(countryId: Long, phone: String, maskPhone: String, fullPhone: String): PhoneField =
    PhoneField(number = phone, code = maskPhone, codeId = countryId)

/** The ninth field, in the built form the preferred language (a guess by its place). */
fun PromocodeField(selectedIndex: Long, value: String): PreferredLanguage = PreferredLanguage(title = value, id = selectedIndex)

fun registrationPaymentTypeState(currencyId: Int, currencyName: String, paySystemId: Long): PaymentTypeState =
    PaymentTypeState(paymentInputFieldId = currencyId, paymentName = currencyName, id = paySystemId)

fun registrationWalletState(walletId: String, walletTitle: String, isAuthRequired: Boolean, isAgreementRequired: Boolean): WalletState =
    WalletState(value = walletId, hint = walletTitle, enabled = isAuthRequired, visible = isAgreementRequired)

fun registrationMessengerState(messengerId: Long, login: String, isAccountExists: Boolean, domain: String, nickName: String): MessengerState =
    MessengerState(id = messengerId, messengerName = login, loginEnabled = isAccountExists, login = domain, loginHint = nickName)

fun CountrySelection(countryId: Long, countryName: String): CountrySelection = CountrySelection(title = countryName, id = countryId)

/** The last field, in the built form the traffic source (a guess by its place). */
fun ItemConsumer(lang: String): String = lang

/** The form by its first-commit names, in the built field order. */
fun registrationUserInputStateOf(
    fromRegisterText: String, lastName: String, phone: PhoneField, lastNameValue: String,
    passwordField: PasswordFieldValue, passwordConfirmationField: PasswordFieldValue, isCodeLocked: Boolean,
    isOfertaChecked: Boolean, promocode: PreferredLanguage, currencyField: PaymentTypeState, wallet: WalletState,
    walletLogin: String, messengerField: MessengerState, requestConfirmationCode: Boolean,
    selectedCountryState: CountrySelection, navigationPayload: String,
): RegistrationUserInputState = RegistrationUserInputState(
    fromRegisterText, lastName, phone, lastNameValue, passwordField, passwordConfirmationField, isCodeLocked,
    isOfertaChecked, promocode, currencyField, wallet, walletLogin, messengerField, requestConfirmationCode,
    selectedCountryState, navigationPayload,
)

/**
 * The registration's state by its first-commit names: the form, loading and the step kept in the
 * built state; the rules and lists the built view model keeps itself (RegistrationForm.kt).
 */
fun RegistrationViewState(
    promoFieldVisible: Boolean, isLoading: Boolean, isRegisterEnable: Boolean, isPromoActivated: Boolean,
    userInputState: RegistrationUserInputState, isNextAction: List<*>, isBackAction: List<*>, isEndAction: List<*>,
    currentStep: Int, currencyItems: List<Any?>, wallets: List<Any?>,
): RegistrationViewState = RegistrationViewState(isLoading = isLoading, fields = userInputState, stepIndex = currentStep)

// ---- Case 17: the navigation's result cleared when it is the target's.

fun KeyMatcher.getKey(): String = key

/** The result last sent to a screen. */
val NavigationState.navigation: NavigationResult? get() = result

/** The state with another result (flowEvent is the decompiler's name for result). */
fun NavigationState.copy(flowEvent: NavigationResult?): NavigationState = copy(result = flowEvent)

// ---- Case 20: a snapshot map's key removed (compose runtime's SnapshotStateMap).

typealias AnySnapshotStateMap = SnapshotStateMap<Any?, Any?>

// ---- Case 25: a request's error (matched to no built view model: the built authenticator has no hash).

/** The request's state kinds case 25 sets. */
sealed interface RequestStateKind
data object BadRequestState : RequestStateKind
data object RequestErrorState : RequestStateKind

/** The state case 25 copies (a guess: only its members). */
data class RequestShowErrorState(val hash: RequestStateKind?, val isShowError: Boolean)

/** The view model case 25 updates (a guess: only the members it uses). */
interface RequestStateViewModel {
    val badRequestFlag: AtomicBoolean
    val stateHolder: UiStateHolder<RequestShowErrorState>
    val resourceProvider: ResourceProvider3
    fun sendEvent(event: ShowErrorMessage)
}

// ---- Case 26: the single input sheet's first state.

/** The sheet's state by its first-commit names; the error, empty at first, shown as no supporting text. */
fun SingleInputBottomSheetState(isOnlyDigital: Boolean, input: String, title: String, label: String, error: String): SingleInputBottomSheetState =
    SingleInputBottomSheetState(value = input, title = title, label = label, isOnlyDigital = isOnlyDigital, supportingText = error.ifEmpty { null })

// ---- Case 28 and the default: a sheet's load error, which closes the sheet.

/**
 * Leaves the screen shown when it is of class screen (a guess: the guarded form navigate and
 * replace take, AuthNavigation.kt).
 */
fun Navigator.removeScreen(screen: KClass<*>) = emit(screen)

/** The view model of case 28 (a guess: only the members it uses). */
interface SheetErrorViewModel {
    val tracker: CrashReporter
    val resourceProvider: ResourceProvider3
    val navigator: Navigator
    val route: Any
    fun sendEvent(event: ShowError)
}

/** The view model of the default case (a guess: only the members it uses). */
interface ErrorHandlerViewModel {
    val errorReporter: CrashReporter
    val resourceProvider: ResourceProvider3
    val navigator: Navigator
    val route: Any
    fun sendEvent(event: ErrorMessageState)
}
