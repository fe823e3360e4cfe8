package unnamed

// Names the left-out files of the reports, settings, start, auth and marketing parts use and no
// file declares, written from their callers with only what those callers reach.

/** The tokens half of ResourcePair (a full report Koin definition); no caller reads a member. */
interface AuthTokens

/** PinCodeActionHandler's step provider; no caller reads a member. */
interface OptionsStepperProvider

/** PinCodeActionHandler's state listener; no caller reads a member. */
interface PinCodeStateListener

/** What PinCodeActionHandler hands its arguments to, in their order. */
abstract class PinCodeHandlerBase(
    val optionsStepperProvider: OptionsStepperProvider?,
    val getOnPinCodeStateChanged: Function0<*>?,
    val onStartPinVerification: Function1<*, *>?,
    val onPinCodeStateChanged: PinCodeStateListener?,
)

/**
 * The biometry sign-in's way to the signed-in app (DashboardRouteCoroutine): the route source is
 * the view model's deep-link route holder, the bottom navigator its router.
 */
internal val BiometryViewModel.routeSource: AffiliateRouteHolder get() = featureRegistry

internal val BiometryViewModel.bottomNavigator: Navigator get() = navigator

/** The route a deep link asked for before sign-in, taken once, else the dashboard. */
suspend fun AffiliateRouteHolder.awaitRoute(): androidx.navigation3.runtime.NavKey =
    nextKey() ?: com.dordenex.dashboard.api.navigation3.DashboardRoute

/** Shows the back stack of backStackNavKey as it was, or opens it with its first route. */
fun Navigator.pushNavigation(backStackNavKey: androidx.navigation3.runtime.NavKey) = navigateTo(backStackNavKey)

// The registration steps' field rules that RuleSets lists and no file declares, beside the ones
// the first commit has (LoginRequirement, PhoneCodeRequired, RequiredPhone, PasswordRequired,
// RepeatPasswordRequired, RequiredWalletAdditionalField): each a FieldRule kind with no state.
class RequiredFirstName : FieldRule()

class RequiredLastName : FieldRule()

class RequiredCountry : FieldRule()

class RequiredPreferredLanguage : FieldRule()

class RequiredEmail : FieldRule()

class RequiredMessenger : FieldRule()

class RequiredMessengerUsername : FieldRule()

class RequiredWalletCurrency : FieldRule()

class RequiredWalletPhone : FieldRule()

class RequiredPasswordStrength : FieldRule()

class RequiredSecurityAnswer : FieldRule()

class RequiredCaptcha : FieldRule()

class RequiredTerms : FieldRule()
