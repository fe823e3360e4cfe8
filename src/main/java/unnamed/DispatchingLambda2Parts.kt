package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.Clipboard
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.Type
import com.dordenex.auth.pin_code.impl.presentation.biometry.model.BiometryAction

/*
 * The names DispatchingLambda2's app cases use that the tree declared nowhere (its library cases
 * stand in the left-out DispatchingLambda2Library.kt). DispatchingLambda2.kt's import aliases point
 * the other names at the built classes: DialogHost at the screens' message host (Registrar, which
 * the screens hand it: FullReportScreen's router), TaskDispatcher at MessageDefaults, and each
 * case's effect set at its view model's built side effects.
 *
 * The first commit builds it under other names: FilterScreenHelpers' ErrorLambda2(1, ...) (the
 * biometry screen) and RouteScreenRenderer's SideEffectHandler(2, ...) (the promo code sheet) now
 * build DispatchingLambda2; its kind 6 (ComposeScreenHelpers' SideEffectHandlerLambda) and kind 5
 * (ErrorLambda2's four-argument form) stay with the written copies: kind 6 asks its launcher for
 * the storage permission where the built full report registers a CreateDocument launcher
 * (DocumentContract), and kind 5 matches two event objects where the built filter sheet posts
 * FilterSheetMessage(text), which would reach Unreachable.
 */

// ---- the messages, in the static forms R8's merged lambdas call them by ----

/** Registrar.show(host, text, style, decoration, secondaryText, mask). */
fun Registrar.Companion.b(host: Registrar, text: String, style: MessageStyle, decoration: MessageDecoration?, secondaryText: String?, mask: Int) =
    show(host, text, style, decoration, secondaryText, mask)

/** A message without a second line (AnalyticsParams.showText). */
fun AnalyticsParams.Companion.w(host: Registrar, text: String, style: MessageStyle, decoration: MessageDecoration?, mask: Int) =
    showText(host, text, style, decoration, mask)

/** The style every message of DispatchingLambda2 takes (a guess: the default style, as InvokeDispatcher's like messages). */
val MessageDefaults.A: MessageStyle get() = DEFAULT_STYLE

/** A when with no matching branch. */
fun Unreachable.a(): Nothing = fail()

/** The permission asked of an activity result launcher. */
fun ActivityResultLauncher<String>.a(permission: String) = launch(permission)

// ---- case 1: the biometry screen's effects (BiometryViewModel's AuthEvent) ----

val BiometricPromptHelper.a get() = activity

fun BiometricPromptHelper.a(title: String, cancel: String, callback: (BiometryResult) -> Unit) = authenticate(title, cancel, callback)

/** The prompt is asked for: the view model's BiometryPromptEvent (posted with false). */
object AuthSuccess {
    @JvmField
    val a: AuthEvent = BiometryPromptEvent(false)
}

val BiometryErrorEvent.a: String get() = message

typealias AuthenticatorCheck = BiometricAvailability

fun BiometricAvailability.g(authenticators: Int) = canAuthenticate(authenticators)

typealias ActivityWrapper = ActivityContextProvider

object BiometricAuthenticators {
    @JvmField
    val a: Int = BiometricConfig.AUTHENTICATORS
}

/** The prompt's result handed to the view model's onAction as its PromptResult. */
class ConsumerLambda(private val action: Function1<Any?, Any?>, private val kind: Int) : (BiometryResult) -> Unit {
    override fun invoke(result: BiometryResult) {
        action.invoke(BiometryAction.PromptResult(result))
    }
}

/**
 * No biometry on the device: the view model is told the prompt failed (a guess: as a failed
 * prompt, which leaves the PIN code).
 */
object AuthDone {
    @JvmField
    val a: BiometryAction = BiometryAction.PromptResult(BiometryResult(Type.ERROR, BiometryReason.UNKNOWN))
}

/** The effect is handled. */
object StateGuard {
    @JvmField
    val a = EffectHandled
}

/** What a screen tells its view model once an effect is handled. */
data object EffectHandled

fun BaseViewModel<*, *, *>.n(handled: EffectHandled) = handleSideEffect()

fun BaseViewModel<*, *, *>.o(handled: EffectHandled) = handleSideEffect()

fun BaseViewModel<*, *, *>.p(handled: EffectHandled) = handleSideEffect()

fun BaseViewModel<*, *, *>.q(handled: EffectHandled) = handleSideEffect()

// ---- case 2: the promo code sheet's effects (copy, share) ----

typealias ClipboardHolder = Clipboard

typealias PlatformClipboardHolder = Clipboard

/** compose ui's clipboard's platform clipboard manager. */
val Clipboard.a: Clipboard get() = this

fun Clipboard.a() = nativeClipboard

typealias ActionReceiver = PromoCodeBottomSheetViewModel

typealias CopyShareAction = PromoCodeBottomSheetSideEffect

typealias CopyCode = PromoCodeBottomSheetSideEffect.CopyPromoCode

val PromoCodeBottomSheetSideEffect.CopyPromoCode.a: String get() = message

val PromoCodeBottomSheetSideEffect.CopyPromoCode.b: String get() = text

typealias ShareText = PromoCodeBottomSheetSideEffect.SharePromoCode

val PromoCodeBottomSheetSideEffect.SharePromoCode.a: String get() = text

fun HintText(code: String): CharSequence = CodeText(code)

object CopyDone {
    @JvmField
    val a = EffectHandled
}

// ---- case 5: a sheet's error effects (the filter sheet's ErrorLambda2 in the first commit) ----

/**
 * The view model case 5 tells that its first event is done (a guess: the built filter sheet's
 * view model is internal and its one effect is a message, FilterSheetMessage).
 */
interface NavigationViewModel {
    fun q(event: Any?)
}

/** Case 5's two events, each showing the captured error text (a guess: no built effect set has them). */
data object NavigationTargetA {
    val a: Any get() = this
}

data object NavigationTargetB {
    val a: Any get() = this
}

object NavigationDone {
    @JvmField
    val a = EffectHandled
}

object NavigationAck {
    @JvmField
    val a = EffectHandled
}

// ---- cases 6, 10, 12, 13, 15: the reports' and marketing instruments' export permission flow ----
// Each: a plain message, a success message, the storage permission asked, the app's settings
// opened, then the effect handled. The built effect sets have no "open the settings" effect and
// some no success message: those are written here (guesses: nothing in the build posts them;
// beside a sealed set they stand apart, which leaves the built sets' whens whole).

// 6: FullReportViewModel
typealias PermissionState = FullReportSideEffect

typealias PermissionGranted = FullReportSideEffect.ShowMessage

val FullReportSideEffect.ShowMessage.a: String get() = text

interface PermissionRationale {
    val a: String
}

object PermissionRequest {
    @JvmField
    val a: FullReportSideEffect = FullReportSideEffect.RequestPermission
}

data object PermissionSettings {
    val a: Any get() = this
}

object PermissionDone {
    @JvmField
    val a: FullReportUiAction = FullReportUiAction.SideEffectHandled
}

internal fun FullReportViewModel.p(action: FullReportUiAction) = handleUiAction(action)

// 10: MarketingInstrumentsViewModel
typealias ShareState = MarketingInstrumentsSideEffect

typealias ShareMessageState = MarketingInstrumentsSideEffect.ShareTextState

val MarketingInstrumentsSideEffect.ShareTextState.a: String get() = text

interface ShareRationaleState {
    val a: String
}

object ShareRequestState {
    @JvmField
    val a: MarketingInstrumentsSideEffect = MarketingInstrumentsSideEffect.ShareRequestState
}

data object ShareSettingsState {
    val a: Any get() = this
}

object ShareDone {
    @JvmField
    val a: MarketingInstrumentsAction = MarketingInstrumentsAction.ShareDone
}

internal fun MarketingInstrumentsViewModel.p(action: MarketingInstrumentsAction) = onAction(action)

// 12: PaymentHistoryViewModel
typealias DialogTextState = MessageEffect

val MessageEffect.a: String get() = message

data class DialogRationaleState(@JvmField val a: String) : DialogState

val PermissionDeniedEvent.a get() = this

val DialogSettingsState.a get() = this

object DialogDone {
    @JvmField
    val a: ChipEvent = ErrorAction
}

fun PaymentHistoryViewModel.o(event: ChipEvent) = onAction(event)

// 13: PlayersReportViewModel
val ErrorSnackbarEvent.a: String get() = message

typealias ToastRationaleState = SuccessSnack2

val SuccessSnack2.a: String get() = message

data object ToastRequestState : ToastState {
    val a get() = this
}

data object ToastSettingsState : ToastState {
    val a get() = this
}

object ToastDone {
    @JvmField
    val a = EffectHandled
}

// 15: SubPartnersReportViewModel
typealias MenuTextState = SubPartnersEffect.ShowError

val SubPartnersEffect.ShowError.a: String get() = errorText

typealias MenuRationaleState = SubPartnersEffect.ShowMessage

val SubPartnersEffect.ShowMessage.a: String get() = text

object MenuRequestState {
    @JvmField
    val a: SubPartnersEffect = SubPartnersEffect.RequestPermission
}

data object MenuSettingsState {
    val a: Any get() = this
}

object MenuDone {
    @JvmField
    val a = EffectHandled
}

// ---- case 14: a link row's effect ----

val OpenUrlInBrowserAction.a: String get() = link

/** No link to open: the captured message is shown (a guess: nothing in the build posts it). */
data object LinkNoneState : LinkState {
    val a get() = this
}

/** What case 14 tells once the link effect is handled (a guess: the screen is not known). */
interface NavigationHost {
    fun n(event: Any?)
}

object LinkDone {
    @JvmField
    val a = EffectHandled
}
