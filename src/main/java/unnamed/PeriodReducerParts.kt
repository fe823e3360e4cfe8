package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The reports' period sheet run by the first commit's PeriodReducer.
 */

/**
 * The sheet's actions handed to PeriodReducer through the first commit's reference to its
 * onAction (FunctionRefDispatcher case 6).
 */
fun PeriodReducer.onAction(action: PeriodChipsAction) {
    FunctionRefDispatcher(1, this, PeriodReducer::class.java, "onAction", "onAction(Lunnamed/PeriodChipsAction;)V", 0, 6).invoke(action)
}

/*
 * What PeriodReducer (the reports' period sheet's view model) calls and nothing declares.
 */

/**
 * The initial state of a view model from its saved-state handle (PeriodReducer passes kind 1):
 * the period sheet's state saved under PERIOD_SAVED_STATE_KEY, else the period the sheet was
 * opened on with no custom start chosen.
 */
class ReducerInitializer(private val option: FilterOption, private val kind: Int) : (SavedStateHandle?) -> PeriodUiState {
    override fun invoke(handle: SavedStateHandle?): PeriodUiState {
        check(kind == 1) { "no reducer initializer of kind $kind" }
        return handle?.get<PeriodUiState>("PERIOD_SAVED_STATE_KEY") ?: PeriodUiState(option, 0L)
    }
}

/** The error handler of PeriodReducer's calendar results: the failure is printed (a guess: as the other result handlers do). */
object ErrorHandlers : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = error.printStackTrace()
}

/*
 * What MultiStepSuspendLambda's variant 8 (PeriodReducer's calendar result) reads and nothing
 * declares, under the names the build has for it. Both files are still left out (see
 * excluded-sources.txt); PeriodReducer's own members under variant 8's names (savedState the
 * effectHandler, strings the resourceProvider, navigation the navigator, periodSource the option,
 * title the key, currentState() its PeriodUiState) come in with them.
 */

/** A view model's state holder, by the name the first commit's lambdas read (stateStore.flow). */
val <S : Any> BaseViewModel<S, *, *>.stateStore: UiStateHolder<S> get() = stateHolder

/** Keeps value under key in the view model's saved state, as StateUpdateScope.saveValue. */
fun putSavedState(scope: StateUpdateScope, value: Any?, key: String) = StateUpdateScope.saveValue(scope, value, key)

typealias StringIds = R.string

/** The calendar dialog's results under the names of the first commit's variant 8. */
typealias EndDateSelected = SelectedDateResult
typealias EndDateCleared = ClearedDateResult
typealias EndDateReset = CancelledDateResult

val SelectedDateResult.dateMillis: Long get() = timeInMillis

/** The period the sheet was opened on: a fixed period (Default route) or a typed one (UserInput route). */
typealias DefaultPeriodSource = PeriodDate
typealias UserInputPeriodSource = PeriodRange

val PeriodDate.periodType: com.dordenex.core.models.ReportPeriod get() = period
/** The UserInput route's start and end as the typed period holds them. */
val PeriodRange.periodType: String get() = from
val PeriodRange.customPeriod: String get() = to

/** The custom start chosen so far (0 while none is). */
val PeriodUiState.endDate: Long get() = startMillis

/**
 * The state with its period (when source is not null) and its custom start (a guess: the mask 3
 * that both callers pass is ignored, as each call's intent is to set the start).
 */
fun PeriodUiState.Companion.copyWith(state: PeriodUiState, source: FilterOption?, startMillis: Long, mask: Int) =
    state.copy(source = source ?: state.source, startMillis = startMillis)

/*
 * SpinnerPainter (a draw node of the app's own, R8's member names) and what it and
 * MultiStepSuspendLambda's variant 1 (its press collector) launch.
 */

/** Compose's press interactions under the names the first commit's collectors test. */
typealias PressStart = androidx.compose.foundation.interaction.PressInteraction.Press
typealias PressRelease = androidx.compose.foundation.interaction.PressInteraction.Release
typealias PressCancel = androidx.compose.foundation.interaction.PressInteraction.Cancel

/** Compose's DrawModifierNode with draw by R8's name (A0). */
interface w42 : androidx.compose.ui.node.DrawModifierNode {
    fun A0(scope: ContentDrawScope)

    override fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.draw() = A0(this)
}

/** The draw scope itself (R8's field of the merged scope: its canvas draw scope). */
val ContentDrawScope.a: androidx.compose.ui.graphics.drawscope.DrawScope get() = this

/** The scope's size. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.g(): androidx.compose.ui.geometry.Size = size

/** Draws the content below this node. */
fun ContentDrawScope.b() = drawContent()

/** The shape's outline for size and direction. */
fun Shape.a(size: androidx.compose.ui.geometry.Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density) =
    createOutline(size, layoutDirection, density)

/** The animated value. */
fun up.d(): Float = value

/** drawOutline in a packed colour and alpha (mask 56: style, colour filter and blend mode their defaults). */
fun ye4.l(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: androidx.compose.ui.graphics.Outline, color: Long, alpha: Float, mask: Int) =
    scope.drawOutline(outline, androidx.compose.ui.graphics.Color(color.toULong()), alpha)

/** The node's coroutine scope (R8's name). */
fun androidx.compose.ui.Modifier.Node.U0(): kotlinx.coroutines.CoroutineScope = coroutineScope

/** Variant 1's names for the node's jobs and scope. */
var SpinnerPainter.primaryJob: kotlinx.coroutines.Job?
    get() = spinJob
    set(value) { spinJob = value }
var SpinnerPainter.secondaryJob: kotlinx.coroutines.Job?
    get() = animationJob
    set(value) { animationJob = value }
fun SpinnerPainter.launchScope(): kotlinx.coroutines.CoroutineScope = U0()

/**
 * The node's work on attach (kind 2): it collects its interaction source's presses, as
 * MultiStepSuspendLambda's variant 1 does: a press cancels both animations and fades the outline
 * (SpinnerPainterLambda 0), a release or cancel animates it back (SpinnerPainterLambda 1).
 */
class SpinnerNodeSuspendLambda(
    private val painter: SpinnerPainter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        check(kind == 2) { "no spinner node body of kind $kind" }
        painter.brush.interactions.collect { interaction ->
            when (interaction) {
                is PressStart -> {
                    painter.secondaryJob?.cancel()
                    painter.primaryJob?.cancel()
                    painter.primaryJob = painter.launchScope().launch(block = SpinnerPainterLambda(painter, null, 0))
                }
                is PressRelease, is PressCancel ->
                    painter.secondaryJob = painter.launchScope().launch(block = SpinnerPainterLambda(painter, null, 1))
            }
        }
    }
}

/**
 * The press animations of the node's alpha: kind 0 fades it (a guess: to half, as a pressed
 * outline), kind 1 waits for the fade and animates it back to 1 (a guess: the default spec).
 */
class SpinnerPainterLambda(
    private val painter: SpinnerPainter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> painter.progress.animateTo(0.5f)
            1 -> {
                painter.primaryJob?.join()
                painter.progress.animateTo(1f)
            }
            else -> error("no spinner animation of kind $kind")
        }
    }
}

/*
 * MultiStepSuspendLambda's app variants: what each reads, under its names, joined to the build's
 * classes where they stand.
 */

// ---- Variant 8 (PeriodReducer's calendar results): PeriodReducer's members under its names.

/** The view model's state holder, typed (PeriodReducer extends the raw BaseViewModel). */
@Suppress("UNCHECKED_CAST")
val PeriodReducer.stateStore: UiStateHolder<PeriodUiState> get() = stateHolder as UiStateHolder<PeriodUiState>
val PeriodReducer.savedState: StateUpdateScope get() = effectHandler
val PeriodReducer.strings: ResourceProvider3 get() = resourceProvider
val PeriodReducer.navigation: Navigator get() = navigator
/** The period the sheet was opened on. */
val PeriodReducer.periodSource: FilterOption get() = option
/** The report's key, which the sheet's route carries. */
val PeriodReducer.title: String get() = key
fun PeriodReducer.currentState(): PeriodUiState = stateStore.state.value

/**
 * The end date's calendar cleared: nothing more than the reset that follows it in variant 8 (a
 * guess: the first commit's lines show no other work for it).
 */
fun PeriodReducer.onEndDateCleared() = Unit

/**
 * The state with the custom period chosen (kind 2; the same body as the left-out ActionLambda4's
 * case 2): the start kept in the state and the end date, each as dd.MM.yyyy in the default
 * locale, and no start pending (a guess, as PeriodUiState.copyWith: ActionLambda4 passes mask 2).
 */
class PeriodStateLambda(private val viewModel: PeriodReducer, private val endMillis: Long, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        check(kind == 2) { "no period state lambda of kind $kind" }
        val current = state as PeriodUiState
        val start = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault()).format(java.util.Date(current.startMillis))
        val end = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault()).format(java.util.Date(endMillis))
        return current.copy(source = PeriodRange(start, end), startMillis = 0L)
    }
}

// ---- Variant 0 (the bottom bar): the built BottomNavigationViewModel's stateHolder.

val BottomNavigationViewModel.stateStore: UiStateHolder<BottomBarBackButton> get() = stateHolder

/** What variant 0 collects: the bar's back button shown or not (a guess: as BooleanActionLambda kind 0 sets it). */
class NavigationUpdate(val payload: Boolean)

/** The bar state's copy by variant 0's name: the back button from the update (a guess: mask 3 is not honoured, as the copy's intent is the update). */
object Group {
    @Suppress("UNUSED_PARAMETER")
    fun copyWith(state: BottomBarBackButton, unused: Boolean, backButtonVisible: Boolean, mask: Int) =
        state.copy(backButtonVisible = backButtonVisible)
}

// ---- Variant 4 (DialogStateObserver's results): its owner's map of running animations.

/** An entry's key as variant 4 compares it with the keys still held. */
interface KeyedEntry {
    fun key(): Any?
}

/** The owner of variant 4: its running animations by key (DialogStateObserver's stateMap). */
interface KeyedRegistry {
    val handles: MutableMap<KeyedEntry, AnimationAction>
}

fun AnimationAction.release() = dispose()

// ---- Variant 5 (the affiliate links' load): the built AffiliateLinksViewModel.

/** A load of the links (a guess: index the tab shown, refresh a pull to refresh). */
class LoadRequest(val index: Int, val refresh: Boolean)

/** The links state's copy in the compiled copy$default form: a set bit of mask keeps that field. */
object AffiliateLinksState {
    fun copyWith(
        state: MarketingAffiliateLinksState, selectedTabIndex: Int, addedList: List<Any?>?, hiddenList: List<Any?>?,
        refreshingAddedList: Boolean, refreshingHiddenList: Boolean, loadingAddedList: Boolean, loadingHiddenList: Boolean,
        errorAdded: Boolean, errorHidden: Boolean, mask: Int,
    ) = MarketingAffiliateLinksState(
        if (mask and 1 != 0) state.selectedTabIndex else selectedTabIndex,
        if (mask and 2 != 0) state.addedList else addedList!!,
        if (mask and 4 != 0) state.hiddenList else hiddenList!!,
        if (mask and 8 != 0) state.refreshingAddedList else refreshingAddedList,
        if (mask and 16 != 0) state.refreshingHiddenList else refreshingHiddenList,
        if (mask and 32 != 0) state.loadingAddedList else loadingAddedList,
        if (mask and 64 != 0) state.loadingHiddenList else loadingHiddenList,
        if (mask and 128 != 0) state.errorAdded else errorAdded,
        if (mask and 256 != 0) state.errorHidden else errorHidden,
    )
}

fun viewModelScopeOf(viewModel: androidx.lifecycle.ViewModel) = viewModel.viewModelScope

/**
 * Launches block in scope (in context, else the scope's own: bit 4 of mask): a failure other than
 * a cancellation goes to onError, and onComplete runs at the end either way.
 */
fun launchWithHandlers(
    scope: kotlinx.coroutines.CoroutineScope,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    context: kotlin.coroutines.CoroutineContext?,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    mask: Int,
): kotlinx.coroutines.Job = scope.launch(if (mask and 4 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context) {
    try {
        block()
    } catch (error: Throwable) {
        if (error is kotlinx.coroutines.CancellationException) throw error
        onError(error)
    } finally {
        onComplete()
    }
}

/** A failed load of the links (kind 1): both lists show their error (a guess: the load fills both). */
internal class ErrorCallbackLambda(private val kind: Int, private val viewModel: AffiliateLinksViewModel, private val refresh: Boolean) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        check(kind == 1) { "no error callback of kind $kind" }
        viewModel.updateState { copy(errorAdded = true, errorHidden = true) }
    }
}

/** The end of a load of the links (kind 0): no list is loading or refreshing any more. */
internal class AffiliateLinksCallback(private val viewModel: AffiliateLinksViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 0) { "no links callback of kind $kind" }
        viewModel.updateState {
            copy(loadingAddedList = false, loadingHiddenList = false, refreshingAddedList = false, refreshingHiddenList = false)
        }
    }
}

/** The load of the links (kind 0): both lists, as the view model's first load (a guess: the tab index does not narrow it). */
internal class AffiliateLinksLoadLambda(
    private val viewModel: AffiliateLinksViewModel,
    private val index: Int,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        check(kind == 0) { "no links load of kind $kind" }
        viewModel.loadActive()
        viewModel.loadArchived()
    }
}

// ---- Variant 7: appends the items its list lacks.

/** An item of variant 7's list (nothing of it is read but its equality). */
typealias TrackedItem = Any
typealias TrackedList = MutableList<TrackedItem>

// ---- Variant 9: a lifecycle moved to a state.

/** What variant 9 moves: a lifecycle's target state, then brought to it. */
interface LifecycleStateController {
    var targetState: androidx.lifecycle.Lifecycle.State
    fun syncState()
}

// ---- Variant 10: a navigation update sent on a contract's channel.

/** The navigation target variant 10 hands on. */
typealias NavigationTarget = Any
/** A channel of navigation updates. */
interface NavigationEventChannel {
    fun dispatch(update: NavigationCommandLambda)
}
/** What variant 10 collects: a contract with its channel. */
interface NavigationContract {
    val channel: Any?
}
/** The navigation update of kind 17 for target (the left-out StateActionLambda's kind 17: the pending navigation cleared when it is target's). */
class NavigationCommandLambda(val target: NavigationTarget, val kind: Int)

// ---- Variant 12 (the secure cookie jar's writes): the built SecureCookieJar.

fun SecureCookieJar.Companion.syncCookies(jar: SecureCookieJar) = persistCookies(jar)
val SecureCookieJar.errorReporter: CrashReporter get() = exceptionReporter.value
fun CrashReporter.report(error: Throwable) = reportException(error)

// ---- Variant 13: a switch's state from its update.

/** What variant 13 collects: a switch enabled and shown or not (a guess: the names, from ToggleUpdate's enabled and visible). */
class ToggleUpdate(val enabled: Boolean, val visible: Boolean)
/**
 * The security screen's four flags (QuickPasswordViewModel's state; ModeTask mode 13 builds it,
 * under the name StyledResult, and variant 13 updates it): enabled the PIN set, visible biometry
 * on, checked the PIN again (the biometry switch usable), pending biometry supported by the device
 * (a guess: the names; variant 13 keeps pending).
 */
data class SwitchToggleState(val enabled: Boolean, val visible: Boolean, val checked: Boolean, val pending: Boolean)
/** The owner of variant 13: the security screen's view model (its stateStore in QuickPasswordViewModelParts.kt). */
typealias ToggleViewModel = QuickPasswordViewModel

// ---- Variants 14, 15, 18 (the dashboard, marketing and report defaults' saves).

/**
 * The secure preferences as the first commit's settings view models reach them
 * (settingsRepository.dataSource.preferences.storage).
 */
class SettingsStoragePath(val storage: SecurePreferences) {
    val dataSource: SettingsStoragePath get() = this
    val preferences: SettingsStoragePath get() = this
}

fun SecurePreferences.putLong(key: String, value: Long) = putLong2(key, value)

val LoadDashboardDefaults.dataSource: SettingsStoragePath get() = SettingsStoragePath(preferences)
val MarketingSettingsViewModel.settingsRepository: SettingsStoragePath get() = SettingsStoragePath(settingsStorage)
internal val ReportsSettingsViewModel.settingsRepository: SettingsStoragePath get() = SettingsStoragePath(heldSettingsStore)

/** The dashboard's currency (the merchant) as variant 14 reads the sheet's choice. */
typealias MerchantOption = EmptyString
val EmptyString.title: String get() = name
typealias SelectedMerchant = Currency

/** The dashboard defaults' copy (compiled copy$default form: a set bit keeps that field). */
object DashboardFilters {
    fun copyWith(state: SettingsListingsModel2, currency: Currency?, period: com.dordenex.settings.api.domain.model.DashBoardReportPeriod?, mask: Int) = SettingsListingsModel2(
        if (mask and 1 != 0) state.defaultCurrency else currency!!,
        if (mask and 2 != 0) state.defaultDashboard else period!!,
    )
}
val SettingsDashboardState.filters: SettingsListingsModel2 get() = settingsListingsModel
fun SettingsDashboardState.Companion.copyWith(state: SettingsDashboardState, filters: SettingsListingsModel2?, isLoading: Boolean, mask: Int) =
    SettingsDashboardState(if (mask and 1 != 0) state.settingsListingsModel else filters!!, if (mask and 2 != 0) state.isLoading else isLoading)

/** The marketing site sheet's choice as variant 15 reads it. */
typealias AffiliateSiteOption = ListingChoice
/** Whether the chosen site is shown (SiteListingModel's isVisible; a guess: a site the sheet offers is). */
val ListingChoice.selected: Boolean get() = true
typealias AffiliateSite = SiteListingModel
val ReportsSettingsState.filters: ReportsSettingsData get() = settings

/** The marketing defaults' copy, its site second as the first commit had it (a set bit of mask keeps that field). */
object ReportsFilters {
    fun copyWith(
        state: ReportsSettingsData, company: ExtendedEntry?, site: SiteListingModel?, promoCompany: ExtendedEntry?, currency: Currency?,
        siteLanguage: LanguageListingModel?, promoLanguage: LanguageListingModel?, siteCategory: NameEntry?, mask: Int,
    ) = state.copy(
        company = if (mask and 1 != 0) state.company else company!!,
        site = if (mask and 2 != 0) state.site else site!!,
        promoCompany = if (mask and 4 != 0) state.promoCompany else promoCompany!!,
        currency = if (mask and 8 != 0) state.currency else currency!!,
        siteLanguage = if (mask and 16 != 0) state.siteLanguage else siteLanguage!!,
        promoLanguage = if (mask and 32 != 0) state.promoLanguage else promoLanguage!!,
        siteCategory = if (mask and 64 != 0) state.siteCategory else siteCategory!!,
    )
}
fun ReportsSettingsState.Companion.copyWith(state: ReportsSettingsState, settings: ReportsSettingsData?, isLoading: Boolean, mask: Int) =
    ReportsSettingsState(if (mask and 1 != 0) state.settings else settings!!, if (mask and 2 != 0) state.isLoading else isLoading)

/** The players report's company (campaign) as the report defaults' sheet gives it. */
typealias CampaignSource = ListingChoice
fun toCampaign(choice: ListingChoice) = ExtendedEntry(choice.id, choice.name, choice.currencyId, -1L, "", "", false)

val ReportsSettingsScreenState.filters: SettingsListingsModel get() = settingsListings

/** The report defaults' copy (compiled copy$default form: a set bit keeps that field). */
object PlayersReportsFilters {
    fun copyWith(
        s: SettingsListingsModel, currency: Currency?, site: SiteListingModel?, fullPeriod: com.dordenex.core.models.ReportPeriod?,
        subPartnersPeriod: com.dordenex.core.models.ReportPeriod?, promoPeriod: com.dordenex.core.models.ReportPeriod?,
        promoMediaType: MediaTypeListingModel?, promoSite: SiteListingModel?, playerPeriod: com.dordenex.core.models.ReportPeriod?,
        playerCompany: ExtendedEntry?, playerCountry: CountryWithIdListingModel?, summaryPeriod: com.dordenex.core.models.ReportPeriod?,
        paymentPeriod: com.dordenex.core.models.ReportPeriod?, mask: Int,
    ) = SettingsListingsModel(
        if (mask and 1 != 0) s.defaultCurrency else currency!!,
        if (mask and 2 != 0) s.defaultSite else site!!,
        if (mask and 4 != 0) s.defaultFullPeriod else fullPeriod!!,
        if (mask and 8 != 0) s.defaultSubPartnersPeriod else subPartnersPeriod!!,
        if (mask and 16 != 0) s.defaultPromoPeriod else promoPeriod!!,
        if (mask and 32 != 0) s.defaultPromoMediaType else promoMediaType!!,
        if (mask and 64 != 0) s.defaultPromoSite else promoSite!!,
        if (mask and 128 != 0) s.defaultPlayerPeriod else playerPeriod!!,
        if (mask and 256 != 0) s.defaultPlayerCompany else playerCompany!!,
        if (mask and 512 != 0) s.defaultPlayerCountry else playerCountry!!,
        if (mask and 1024 != 0) s.defaultSummaryPeriod else summaryPeriod!!,
        if (mask and 2048 != 0) s.defaultPaymentPeriod else paymentPeriod!!,
    )
}
object PlayersReportsState {
    fun copyWith(state: ReportsSettingsScreenState, filters: SettingsListingsModel?, isLoading: Boolean, mask: Int) =
        ReportsSettingsScreenState(if (mask and 1 != 0) state.settingsListings else filters!!, if (mask and 2 != 0) state.isLoading else isLoading)
}

// ---- Variant 16: a message shown on the message host.

/** What variant 16 shows: a message's text. */
interface MessageRequest {
    val target: String
}
typealias RegistrationDefaults = MessageDefaults
/** Registrar.show in its compiled $default form (a guess: mask 20 leaves the second line its default). */
@Suppress("UNUSED_PARAMETER")
fun registerWithDefaults(registrar: Registrar, text: String, style: MessageStyle, decoration: MessageDecoration?, mask: Int) =
    registrar.show(text, style, decoration)

// ---- Variant 17 (the settings menu's security status).

/** The owner of variant 17: the settings menu's view model, whose PIN and biometry status it updates. */
typealias PinSettingsViewModel = SettingsResetViewModel
/** The settings menu's state with the PIN and biometry status (a guess: the other arguments are the copy's defaults). */
object PinSettingsState {
    @Suppress("UNUSED_PARAMETER")
    fun copyWith(state: SettingsMainState, a: Boolean, b: Boolean, status: com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus, c: Int, mask: Int) =
        state.copy(pinCodeAndBiometryStatus = status)
}
