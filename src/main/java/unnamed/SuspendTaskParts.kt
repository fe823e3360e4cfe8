package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.lifecycle.SavedStateHandle
import com.dordenex.app.ApplicationLoader
import com.dordenex.auth.core.navigation.RestorePasswordRoute
import com.dordenex.auth.password_restore.domain.model.PasswordRestoreEnum
import com.dordenex.auth.password_restore.domain.model.ValidationError
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.profile.impl.domain.model.ChangePasswordState
import kotlin.reflect.KClass
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/*
 * The names SuspendTask's app cases (the app's view models' suspend bodies) call, joined to the
 * built view models that do the same work; its library cases are in the left-out
 * SuspendTaskLibrary.kt.
 */

fun ResourceProvider3.getFormattedString(id: Int, vararg args: Any?): String = getStringWithFormat(id, *args)

/** A value kept in the saved state under key (the value first, as the first commit puts it). */
fun StateUpdateScope.put(value: Any?, key: String) {
    savedStateHandle?.set(key, value)
}

// Case 0: the application's launched start body.

/**
 * (a guess: the body ApplicationLoader.setupLanguageManager launches, the language repository's
 * initialize, which reads the stored dictionary off the main thread; the session the first
 * commit names is that repository.)
 */
val ApplicationLoader.sessionManager: Lazy<AppSessionManager> get() = lazyOf(AppSessionManager(this))

val AppSessionManager.session: LanguageRepository get() = LanguageRepository(context)

// Case 1: the change password screen's submit (PasswordChangeViewModel, ChangePasswordViewModel).

internal val PasswordChangeViewModel.changePasswordUseCase: ChangePasswordInteractor get() = interactor

internal val PasswordChangeViewModel.resourceManager: ResourceProvider3 get() = resourceProvider

internal suspend fun ChangePasswordInteractor.changePassword(oldPassword: String, newPassword: String, confirmPassword: String): ChangePasswordResult =
    invoke(oldPassword, newPassword, confirmPassword)

internal val PasswordTextFieldModel.text: String get() = value

internal val ChangePasswordScreenState.confirmPassword: PasswordTextFieldModel get() = repeatPassword

internal fun ChangePasswordScreenState.copy(
    oldPassword: PasswordTextFieldModel,
    newPassword: PasswordTextFieldModel,
    confirmPassword: PasswordTextFieldModel,
): ChangePasswordScreenState = copy(oldPassword = oldPassword, newPassword = newPassword, repeatPassword = confirmPassword)

internal fun PasswordTextFieldModel.copy(validationState: ChangePasswordState): PasswordTextFieldModel = copy(errorState = validationState)

internal val ChangePasswordResult.oldPasswordState: ChangePasswordState get() = oldPassword
internal val ChangePasswordResult.newPasswordState: ChangePasswordState get() = newPassword
internal val ChangePasswordResult.confirmPasswordState: ChangePasswordState get() = repeatPassword

fun AnalyticsEventTracker.trackEvent(name: String) = logEvent(name)

// Case 4: the dashboard's profile header.

internal val DashboardViewModel.resourceManager: ResourceProvider3 get() = resources

val DashboardViewModel.getAccountUseCase: UserInfoUseCase get() = account

suspend fun UserInfoUseCase.getAccount(forceRefresh: Boolean): UserInfo = load(forceRefresh)

val UserInfo.id: String get() = userId.toString()

// Case 16: the messenger sheet's list (MessengerRegistrationViewModel).

/** (a guess: the built state keeps no error flag: a failed load goes out as a message.) */
val MessengerRegistrationModelView.hasError: Boolean get() = false

/** The messenger sheet's state of the selected id and the messengers; its error flag is not kept. */
@Suppress("UNUSED_PARAMETER")
fun MessengerUiState(selectedId: Long, messengers: List<MessengerEntity>, hasError: Boolean) =
    MessengerRegistrationModelView(selectedId, messengers)

// Case 19: the password restore (LostPasswordViewModel).

/** The restore's answer: the fields' validation errors, else the server's status. */
class PasswordRestoreResult(val errors: List<ValidationError>, val status: PasswordRestoreEnum)

/** The restore as LostPasswordViewModel runs it: the fields checked first, then the request. */
class RestorePasswordUseCase(private val interactor: PasswordRestoreInteractor) {
    suspend fun restorePassword(login: String, email: String): PasswordRestoreResult {
        val errors = buildList {
            if (login.isEmpty()) add(ValidationError.LOGIN_EMPTY)
            if (email.isEmpty()) add(ValidationError.EMAIL_EMPTY)
            else if (!EMAIL.matches(email)) add(ValidationError.EMAIL_INVALID)
        }
        if (errors.isNotEmpty()) return PasswordRestoreResult(errors, PasswordRestoreEnum.UNKNOWN)
        return PasswordRestoreResult(errors, interactor.restorePassword(login, email))
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}

val LostPasswordViewModel.restorePasswordUseCase: RestorePasswordUseCase get() = RestorePasswordUseCase(interactor)

val LostPasswordViewModel.resourceManager: ResourceProvider3 get() = resourceProvider

val PasswordRestoreState.login: String get() = loginFieldValue
val PasswordRestoreState.email: String get() = emailFieldValue

/**
 * One field's error, or the status, written into the state (the first commit's names of
 * PasswordRestoreState's fields, which case 19 writes one at a time).
 */
fun PasswordRestoreState.copy(
    emailErrorMessage: String? = null,
    loginErrorMessage: String? = null,
    passwordRestoreEnum: PasswordRestoreEnum? = null,
): PasswordRestoreState = copy(
    emailFieldError = emailErrorMessage ?: emailFieldError,
    loginFieldError = loginErrorMessage ?: loginFieldError,
    passwordRestoreState = passwordRestoreEnum ?: passwordRestoreState,
)

/** The restore's answer in the dialog LostPasswordViewModel opens, whose button leads back to login. */
fun LostPasswordViewModel.showResultDialog(title: Int, description: Int, button: Int) {
    navigator.navigate(
        ScreenNavKey.ActionDialog(
            "RESTORE_PASSWORD_ACTION_DIALOG",
            resourceProvider.getString(title),
            resourceProvider.getString(description),
            resourceProvider.getString(button),
            "",
        ),
        RestorePasswordRoute::class,
    )
}

// Case 20: the registration's last step, its Telegram link (RegistrationCompleteViewModel).

/** The Telegram link among the registration snippets (registration_telegram), "" without one. */
class TelegramLinkUseCase(private val registrationData: RegistrationDataSource) {
    suspend fun getLink(): String =
        registrationData.fetchRegistrationItems().firstOrNull { it.name == "registration_telegram" }?.value.orEmpty()
}

val RegistrationCompleteViewModel.getTelegramLinkUseCase: TelegramLinkUseCase get() = TelegramLinkUseCase(registrationData)

fun RegistrationCompleteState.copy(isLoading: Boolean): RegistrationCompleteState = copy(loading = isLoading)

// Case 24: the authenticator's key (AuthenticatorViewModel).

/** The key's request: the authenticator state of the signed-in partner. */
class GenerateKeyUseCase(val repository: AuthenticatorRepository, val tokenProvider: AuthSession)

val AuthenticatorViewModel.generateKeyUseCase: GenerateKeyUseCase get() = GenerateKeyUseCase(repository, session)

fun AuthSession.getToken(): String = authorizationHeader

suspend fun AuthenticatorRepository.generateKey(token: String): ClientBarCodeInfo? = getState(token)

/**
 * (a guess: the key the answer gives first is what GoogleAuthenticator, the stored
 * AUTHENTICATOR_KEY, holds first: the bar code's text; the other its secret key.)
 */
val ClientBarCodeInfo?.key: String get() = this?.barCode.orEmpty()
val ClientBarCodeInfo?.qrCode: String get() = this?.secretKey.orEmpty()

fun AuthenticatorState.copy(authenticatorKey: GoogleAuthenticator?): AuthenticatorState = copy(state = authenticatorKey)

/** The screen's progress, which the key's load ends. */
class AuthenticatorLoadingIndicator(private val viewModel: AuthenticatorViewModel) {
    fun setVisible(visible: Boolean) = viewModel.stateHolder.state.update { it.copy(progressState = visible) }
}

val AuthenticatorViewModel.loadingIndicator: AuthenticatorLoadingIndicator get() = AuthenticatorLoadingIndicator(this)

// Case 25: the marketing defaults loaded (MarketingSettingsViewModel).

val MarketingSettingsViewModel.getSettingsUseCase: DefaultSettingsLoader2 get() = settingsInteractor

val MarketingSettingsViewModel.resourceManager: ResourceProvider3 get() = resourceProvider

/**
 * The marketing defaults as cases 12 and 25 read them: the built loader's seven, under the first
 * commit's names.
 */
class MarketingDefaults(private val data: ReportsSettingsData) {
    val company: ExtendedEntry get() = data.company
    val defaultCompany: ExtendedEntry get() = data.promoCompany
    val currency: Currency get() = data.currency
    val language: LanguageListingModel get() = data.siteLanguage
    val defaultLanguage: LanguageListingModel get() = data.promoLanguage
    val sourceCategory: NameEntry get() = data.siteCategory
    val partnerSource: SiteListingModel get() = data.site
}

suspend fun DefaultSettingsLoader2.getSettings(): MarketingDefaults = MarketingDefaults(loadDefaults())

val ReportsSettingsState.form: MarketingDefaults get() = MarketingDefaults(settings)

fun ReportsSettingsState.copy(form: ReportsSettingsData): ReportsSettingsState = copy(settings = form)

// Cases 2, 15 and 26: the listing sheets' loads (CurrencyViewModel, MediaTypeViewModel,
// SiteBottomSheetViewModel).

/**
 * (a guess: ends the loading the screen under the sheet shows while it is open
 * (UnderlayLoadingRoute.initialUnderlayLoading), which the built navigation state does not keep,
 * so there is nothing to end; the sheet itself stays open for its choice.)
 */
@Suppress("UNUSED_PARAMETER")
fun Navigator.close(route: KClass<*>) = Unit

suspend fun FilterFlow.getCurrencies(forceRefresh: Boolean): CatalogResult = invoke(forceRefresh).getOrThrow()

/** (a guess: the built currency state keeps no error flag: a failed load goes out as an effect.) */
internal val CurrencyState.hasError: Boolean get() = false

/** The currency sheet's state of the selected id and the currencies; the title shows (a guess). */
@Suppress("UNUSED_PARAMETER")
internal fun CurrencyUiState(selectedCurrencyId: Long, currencies: List<Currency>, hasError: Boolean) =
    CurrencyState(selectedCurrencyId, currencies, isTitleVisible = true)

/** The media types as MediaTypeViewModel loads them: with "not selected" from PromotionLoader. */
suspend fun MediaTypeViewModel.loadMediaTypes(): List<MediaTypeListingModel> =
    if (route.withNotSelected) promotionLoader.loadPromotion().mediaTypes else listings.loadFilterValues(false).mediaTypes

/** The media type sheet's state; the selected id stays on the route, where the built sheet reads it. */
@Suppress("UNUSED_PARAMETER")
fun MediaTypeUiState(mediaTypes: List<MediaTypeListingModel>, selectedMediaTypeId: Long) = MediaTypePickerState(mediaTypes)

/** The partner's sites as SiteBottomSheetViewModel loads them, fetched anew. */
suspend fun SiteBottomSheetViewModel.loadSites(): List<SiteListingModel> = listings.loadFilterValues(true).sites

/** The site sheet's state; the selected id stays on the route, where the built sheet reads it. */
@Suppress("UNUSED_PARAMETER")
fun SiteUiState(sites: List<SiteListingModel>, selectedSiteId: Long) = SiteBottomSheetState(sites)

// Case 5: the report filter's reset (FilterBottomSheetViewModel).

/**
 * (a guess: 0 starts and 2 ends the loading the screen under the filter sheet shows
 * (UnderlayLoadingRoute), which the built navigation state does not keep: the state passes as it is.)
 */
@Suppress("UNUSED_PARAMETER")
fun NavigationCommand(route: KClass<*>, kind: Int): (NavigationState) -> NavigationState = { it }

internal val FilterBottomSheetViewModel.getCurrenciesUseCase: AccountModel get() = filterRepositoryOut

suspend fun AccountModel.getCurrencies(forceRefresh: Boolean): CatalogResult = loadFilterValues(forceRefresh)

/** The currency of id among the listing's, else its first, else none (-1), as the defaults fall back. */
@Suppress("UnusedReceiverParameter")
internal fun FilterBottomSheetViewModel.findCurrency(currencies: CatalogResult, id: Long): Currency =
    currencies.currencies.firstOrNull { it.id == id } ?: currencies.currencies.firstOrNull() ?: Currency(-1L, "")

internal val FilterBottomSheetViewModel.savedStateHandle: SavedStateHandle? get() = effectHandler.savedStateHandle

/** The filter state kept in the saved state under key, as the filter sheet saves it. */
fun ce4.H(handle: SavedStateHandle?, value: Any?, key: String) {
    handle?.set(key, value)
}

// The first commit's names of the filter state's fields that the reset keeps, by their places.
val FilterBottomSheetDialogState.reportType: ReportFilter? get() = previousReportFilters
val FilterBottomSheetDialogState.groupBy: FilterOption get() = defaultReportPeriod
val FilterBottomSheetDialogState.dateFrom: Long get() = defaultMediaTypeId
val FilterBottomSheetDialogState.dateTo: Long get() = defaultCampaignId
val FilterBottomSheetDialogState.periodType: Long get() = defaultCountryId

// Case 12: the marketing defaults of the links (partner source, currency, company) on
// MarketingSettingsViewModel, which SuspendTask names ReportsSettingsViewModel.

/** The three link defaults written to the state, whose load then ends. */
@Suppress("UNUSED_PARAMETER")
fun SettingsUpdate(partnerSource: SiteListingModel, currency: Currency, company: ExtendedEntry, kind: Int): (ReportsSettingsState) -> ReportsSettingsState =
    { it.copy(settings = it.settings.copy(site = partnerSource, currency = currency, company = company), isLoading = false) }

fun MarketingSettingsViewModel.updateSettings(update: (ReportsSettingsState) -> ReportsSettingsState) = stateHolder.state.update(update)

// Case 13: the marketing settings list (declared nowhere; no route draws it).

/** (a guess from its one caller: the list's load, whose items no caller reads.) */
fun interface MarketingSettingsListUseCase {
    suspend fun getList(): List<Any>
}

/** The list with its load and update flags, as case 13 writes it. */
data class MarketingSettingsListUiState(
    val list: List<Any>,
    val marketingSettingsIsLoading: Boolean,
    val marketingSettingsIsError: Boolean,
    val marketingSettingsIsUpdateError: Boolean,
)

/** (a guess: the list's view model, loading at first.) */
class MarketingSettingsListViewModel(val getListUseCase: MarketingSettingsListUseCase) {
    val stateHolder = UiStateHolder(MarketingSettingsListUiState(emptyList(), true, false, false))
}

// Case 28: an Animatable turned 0 to 360 forever (a loading spinner's rotation).

suspend fun up.f(targetValue: Float) = snapTo(targetValue)

/** tween in its default-argument form (the delay defaulted). */
@Suppress("UNUSED_PARAMETER")
fun r2a.V(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<Float> = tween(durationMillis, easing = easing)

// Cases 7, 14 and 27: short names that no library lambda matched (javap) and that nothing else in
// the first commit names; written from their one caller each.

/** (a guess: a thing whose one suspend step c case 7 runs.) */
fun interface o70 {
    suspend fun c()
}

/** (a guess: a holder of a deferred value a, which case 14 awaits and returns, as case 21 does.) */
class q35(@JvmField val a: Deferred<Any?>)

suspend fun Deferred<Any?>.q(): Any? = await()

/** (a guess: the step a state is in; case 27 tells only its step C.) */
enum class StateStep { C }

/** (a guess: a state in its step b.) */
class mc8(@JvmField val b: StateStep)

/** (a guess: the state case 27 moves on to.) */
object nc8 {
    @JvmField
    val a: Any = nc8
}

/**
 * (a guess: case 27's holder, which SuspendTask names uc8 as the build names the message host: its
 * state b, and c the state it moves on to, emitted only while the current one is an mc8 in step C.)
 */
class StateStepHolder(@JvmField val b: MutableStateFlow<Any?>) {
    @JvmField
    var c: Any? = null
}
