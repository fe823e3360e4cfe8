package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.Continuation
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.CoroutineScope

/*
 * The names InvokeDispatcher's app kinds use and the build declares otherwise or not at all
 * (InvokeDispatcher imports the build's classes under its names where they exist).
 */

// ---- shared by the kinds ----

/** An argument the kind tells apart by its own type checks (the effect types differ by screen). */
typealias InvokeArgument = Any

/**
 * kotlin's mapCapacity (internal to the standard library), where R8 merged it into the class the
 * first commit calls AnalyticsParams: a hash map's capacity that holds expectedSize entries at the
 * default load factor without growing.
 */
fun AnalyticsParams.Companion.mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
    else -> Int.MAX_VALUE
}

/** kotlin's collectionSizeOrDefault (internal to the standard library): a collection's size, else the default. */
object CollectionUtils2 {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default

    /** The same under the name the Java callers use. */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = collectionSizeOrDefault(iterable, default)
}

/** kotlin's union: the elements of both, in order, each once. */
object SetUtils {
    @JvmStatic
    fun <T> union(first: Iterable<T>, second: Iterable<T>): Set<T> = first union second
}

/** kotlin's Map.plus: the first map's entries with the second's over them. */
object MapMerge {
    @JvmStatic
    fun <K, V> merge(first: Map<out K, V>, second: Map<out K, V>): Map<K, V> = first + second
}

/** kotlinx-collections-immutable's toPersistentMap, where R8 put it with SharedUtils. */
fun <K, V> SharedUtils.toPersistentMap(map: Map<K, V>): PersistentMap<K, V> = map.toPersistentMap()

/** kotlinx-collections-immutable's toPersistentList, where R8 put it with SharedUtils. */
fun <T> SharedUtils.toPersistentList(items: Iterable<T>): PersistentList<T> = items.toPersistentList()

/** The style a message gets when it names none, under the name InvokeDispatcher reads (as KoinHolder). */
val MessageDefaults.DEFAULT: MessageStyle get() = DEFAULT_STYLE

/** registerWithNewInstance with no second line, as InvokeDispatcher's kinds 6 and 26 call it. */
fun CommonUtils3.Companion.registerWithNewInstance(registrar: Registrar, s: String, holder: MessageStyle, s1: String?, i: Int) =
    registrar.show(s, holder, ShowIconInfo(), s1)

/** A message's decoration for an authenticator error (a guess: the info icon, as support's messages). */
typealias ShowMessageSpec = ShowIconInfo

/** A message's decoration for a copied link or code (a guess: the check icon of a done action). */
typealias ShowMessageSpecDefault = ShowIconCheck

/** Context.getString, as R8 left it in a helper class. */
object ResourceHelper {
    @JvmStatic
    fun getString(context: Context, id: Int): String = context.getString(id)
}

/**
 * What the kinds hand their view model once the effect is handled: BaseViewModel's
 * handleSideEffect, which clears the effect slot so the next queued effect is offered.
 */
object SideEffectHandled

fun BaseViewModel<*, *, *>.onAction(handled: SideEffectHandled) = handleSideEffect()

fun BaseViewModel<*, *, *>.onEvent(handled: SideEffectHandled) = handleSideEffect()

fun BaseViewModel<*, *, *>.handleEvent(handled: SideEffectHandled) = handleSideEffect()

// ---- kinds 10, 15, 20, 21, 28: an expanded row's details by row id, with the hash of the rows they were built from ----

/** The hash of the rows the details were built from. */
val DetailsMapState3.itemsHash: Int get() = listHashCode

/** The details by row id. */
val DetailsMapState3.details: PersistentMap<Any?, Any?> get() = map

/** The hash of the rows the details were built from. */
val DetailsMapState.itemsHash: Int get() = listHashCode

/** The details by row id. */
val DetailsMapState.details: PersistentMap<Any?, Any?> get() = map

/** The full report's expanded row ids. */
val FullReportState.expandedIds: Set<Any> get() = expandedSet

/** The marketing instruments' rows. */
internal val MarketingInstrumentsState.items: List<MarketingInstrumentsReportTotalItemModel> get() = visibleReportItems

/** The marketing instruments' expanded row ids. */
internal val MarketingInstrumentsState.expandedIds: Set<Int> get() = shareReportPermissions

/** The payments' rows. */
val PaymentHistoryState.items: List<PaymentHistoryWithIdModel> get() = payments

/** The payments' expanded row ids. */
val PaymentHistoryState.expandedIds: Set<Int> get() = expandedItems

/** The players' rows. */
internal val PlayersReportState.items: List<PlayersReportModel> get() = playersList

/** The players' expanded row ids. */
internal val PlayersReportState.expandedIds: Set<Any> get() = expandedSet

/** The sub-partners' rows. */
val SubPartnersReportUiState.items: List<ReportRow> get() = entries

/** The sub-partners' expanded row ids. */
val SubPartnersReportUiState.expandedIds: Set<Int> get() = entryIds

// ---- kind 22: the registration's step counter, collected once the restore task ends ----

/** The counter holds its own events: holder and channel are the counter itself. */
val RegistrationStepCounter.holder: RegistrationStepCounter get() = this

val RegistrationStepCounter.channel: RegistrationStepCounter get() = this

/** The step events. */
val RegistrationStepCounter.flow: kotlinx.coroutines.flow.MutableSharedFlow<Int> get() = events

/** RegistrationStepLambda with the continuation slot of its compiled constructor (unused). */
fun RegistrationStepLambda(preferences: androidx.lifecycle.SavedStateHandle, holder: RegistrationViewModel, completion: Continuation<*>?, variant: Int) =
    RegistrationStepLambda(preferences, holder, variant)

/** ChannelWork's case 26 (kind 22's onSubscription, left out with ChannelWork): emits the counter's step. */
typealias CounterSource = RegistrationStepCounter

/** The view model's own scope. */
fun CookieMappers.scopeOf(viewModel: androidx.lifecycle.ViewModel): CoroutineScope = getViewModelScope(viewModel)

// ---- kind 1 (not matched to a caller) ----

/** Kind 1's registry: takes a producer with its value (a guess: written from the kind alone). */
fun interface ProducerRegistry {
    fun register(producer: LazyProducer, value: Any?)
}

/** Kind 1's first capture: what holds the registry. */
class ProducerHolder(@JvmField val registry: ProducerRegistry)

/** Kind 1's second capture, registered as it is. */
class LazyProducer

// ---- kind 2: the calendar dialog's effects (NavContentRenderer's ScopedEffectHandler) ----

/** The month pager scrolls to the event's page: 0 for the next page, 1 for the previous one. */
fun ResumeActionLambda(pager: PagerState, event: CalendarDialogEvent, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    pager.animateScrollToPage(
        when (event) {
            is ScrollToNextPage -> event.page
            is ScrollToPreviousPage -> event.page
        }
    )
}

// ---- kind 3: the authenticator's effects ----

/** The effect that opens the authenticator app, or its store page when it isn't installed. */
object OpenAuthenticatorApp

// ---- kind 6: the dashboard's effects ----

/** The launcher of the notification permission's request. */
typealias ActivityResultLauncherHolder = ActivityResultLauncher<String>

/** The dashboard's effect that asks for the notification permission (a guess: its name is not kept). */
object RequestNotificationPermission

// ---- kind 13 (not matched to a screen: a guess from the kind alone) ----

/** Kind 13's view model: takes the retry action and the acknowledgement. */
interface AccountCleanupState {
    fun onAction(action: Any?)
}

/** Kind 13's effect that sends the retry action (ActionA). */
object ScreenStateA

/** Kind 13's effect that shows the common error text as a toast. */
object ScreenStateB

/** Kind 13's retry action. */
object ActionA

// ---- kind 14: the affiliate links' effects ----

/** The copied link's message, shown and used as the clip's label. */
val CopyMarketingAffiliateLinkClicked.label: String get() = message

/** The affiliate links' message-only effect: the build's AffiliateLinksMessageEvent (ToggleActionLambda's hide and show results). */
typealias CopyLinkFallback = AffiliateLinksMessageEvent

// ---- kind 16: the promo codes' copy ----

/** The promo code copied. */
val MarketingPromoCodesSideEffect.CopyPromoCodeData.code: String get() = promoCodeText

/** The message shown once the code is copied. */
val MarketingPromoCodesSideEffect.CopyPromoCodeData.message: String get() = copyText

/** The platform clipboard manager behind compose ui's Clipboard, as kind 16 reads it. */
val Clipboard.managerProvider: java.util.function.Supplier<android.content.ClipboardManager> get() = java.util.function.Supplier { nativeClipboard }

/** A code put on the clipboard as text. */
fun CodeText(code: String): CharSequence = AnnotatedString(code)

// ---- kind 17: the Done key of a code field (ComposeScreenHelpers' DoneActionLambda) ----

/** Clears the focus, forcing it when force is true. */
fun FocusManager.setEnabled(force: Boolean) = clearFocus(force)

/** Hides the software keyboard. */
fun SoftwareKeyboardController.run() = hide()

// ---- kind 25: the settings menu's messages ----

/** Shows the snack's message. */
fun ShowSnackTask(registrar: Registrar, snack: ShowSnack, completion: Continuation<*>?, mask: Int): suspend CoroutineScope.() -> Unit = {
    registrar.show(snack.message)
}

// ---- kind 27: the notification settings' first state (the first commit's FetchBlock) ----

/** Whether the app may post notifications: the POST_NOTIFICATIONS grant from API 33, always before it. */
class NotificationPermissionChecker(private val context: Context) {
    fun isAllowed(): Boolean =
        android.os.Build.VERSION.SDK_INT < 33 ||
            androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
}

// ---- kinds 10, 15, 20, 21, 28: the reports' chosen currency and each report's row details ----
// (InvokeDispatcher imports the builders under the names it calls: ComposeUtils, NotificationRows,
// TimeSeriesUtils, ComposeUiUtils, ItemsBuilder; those names stand for other helpers in other files.)

/** The full report's filters, whose currency the details' sums are shown in. */
val FullReportState.options: ReportDetails get() = filterState

/** The chosen currency. */
val ReportDetails.selection: EmptyString get() = currency

/** The marketing instruments' filters. */
internal val MarketingInstrumentsState.options: ReportFilterData get() = filterValues

/** The chosen currency. */
val ReportFilterData.selection: EmptyString get() = currency

/** The players report's filters. */
internal val PlayersReportState.options: PlayersReportFilterState get() = filterState

/** The chosen currency. */
val PlayersReportFilterState.selection: EmptyString get() = currency

/** The sub-partners report's filters. */
val SubPartnersReportUiState.options: SubPartnersReportFilterState get() = filter

/** The chosen currency. */
val SubPartnersReportFilterState.activeSelection: EmptyString get() = currency

/** A chosen filter value's text: a currency's symbol, as the reports' sums show it. */
val EmptyString.value: String get() = name

/*
 * An expanded row's details. (a guess: the row model the first commit's builders return is not
 * kept, and the build draws each detail by its text; as the payment history's PaymentQuotes, each
 * detail is a "title: value" line. The fields and their titles are those of each report's CSV
 * export, the ones its cell shows as title and subtitle left out.)
 */
private fun ResourceProvider3.detail(title: Int, value: String): String = getString(title) + ": " + value

private fun ResourceProvider3.money(title: Int, currency: String, amount: Double): String =
    detail(title, MoneyFormatter.formatMoney(currency, amount))

/** The full report's day row: its figures, sums in the chosen currency. */
object FullReportDetailRows {
    @JvmStatic
    fun buildSummaryItems(resources: ResourceProvider3, row: FullReportDay, currency: String): List<String> = with(resources) {
        listOf(
            detail(R.string.download_report_views, row.views.toString()),
            detail(R.string.clicks_title, row.clicks.toString()),
            detail(R.string.direct_links, row.directLinks.toString()),
            detail(R.string.download_report_ctr, MoneyFormatter.formatNumber(row.viewAndClicks)),
            detail(R.string.registrations_title, row.registrations.toString()),
            detail(R.string.registrations_with_deposit_title, row.registrationsWithDeposits.toString()),
            detail(R.string.accounts_with_deposit_title, row.accountsWithDeposits.toString()),
            detail(R.string.new_accounts_with_deposit_title, row.newDepositors.toString()),
            money(R.string.new_deposit_sum_title, currency, row.newDeposits),
            money(R.string.deposit_sum_title, currency, row.depositsSum),
            detail(R.string.deposit_counts_title, row.depositsCount.toString()),
            detail(R.string.active_players_title, row.activePlayers.toString()),
            money(R.string.average_player_profit_title, currency, row.averageProfitPerPlayer),
            money(R.string.bonus_sum_title, currency, row.bonuses),
            money(R.string.company_profit_overall_title, currency, row.companyProfit),
            money(R.string.download_report_commission_rs, currency, row.commissionRs),
            money(R.string.cpa_title, currency, row.commissionCpa),
            money(R.string.sum_of_comission_title, currency, row.commissionAmount),
        )
    }
}

/** The marketing instruments' row: its figures, sums in the chosen currency. */
object MarketingInstrumentsDetailRows {
    @JvmStatic
    fun build(resources: ResourceProvider3, row: MarketingInstrumentsReportTotalItemModel, currency: String): List<String> = with(resources) {
        listOf(
            detail(R.string.marketing_affiliate_links_sub_id_hint, row.subId),
            detail(R.string.reports_settings_media_type, row.mediaType),
            detail(R.string.views_title, row.views.toString()),
            detail(R.string.clicks_title, row.clicks.toString()),
            detail(R.string.direct_links, row.directLinks.toString()),
            detail(R.string.download_report_ctr, MoneyFormatter.formatNumber(row.viewsClicks)),
            detail(R.string.registrations_title, row.registrations.toString()),
            detail(R.string.registration_clicks_ratio_title, MoneyFormatter.formatNumber(row.registrationsClicksRatio)),
            detail(R.string.accounts_with_deposit_title, row.accountsWithDeposits.toString()),
            detail(R.string.registrations_with_deposit_title, row.registrationsWithDeposits.toString()),
            detail(R.string.new_accounts_with_deposit_title, row.newUsers.toString()),
            detail(R.string.registration_ratio_title, MoneyFormatter.formatNumber(row.registrationsWithDepositsRatio)),
            money(R.string.deposit_sum_title, currency, row.depositsAmount),
            money(R.string.bonus_sum_title, currency, row.bonusAmount),
            money(R.string.company_profit_overall_title, currency, row.profit),
            money(R.string.download_report_rs, currency, row.commission),
            money(R.string.cpa_title, currency, row.cpa),
            detail(R.string.download_report_unique_installations, row.uniqueTask.toString()),
        )
    }
}

/** The payment history's row: the build's PaymentQuotes lines of that row (each sum in its own currency). */
object PaymentHistoryDetailRows {
    @JvmStatic
    fun buildRows(resources: ResourceProvider3, row: PaymentHistoryWithIdModel): List<Any> =
        PaymentQuotes.of(listOf(row), resources).quotes[row.id].orEmpty()
}

/** The players report's row: the player's data and figures, sums in the chosen currency. */
object PlayersDetailRows {
    @JvmStatic
    fun buildRows(row: PlayersReportModel, currency: String, resources: ResourceProvider3): List<String> = with(resources) {
        listOf(
            detail(R.string.download_report_media_id, row.mediaId.toString()),
            detail(R.string.sub_id, row.subId),
            detail(R.string.download_report_click_id, row.clickId),
            detail(R.string.registration_date_title, row.registrationDate),
            detail(R.string.reports_settings_country, row.country),
            money(R.string.deposit_sum_title, currency, row.depositAmount),
            money(R.string.total_bets, currency, row.betsAmount),
            money(R.string.payment_history_bonus_sum, currency, row.bonusAmount),
            money(R.string.company_profit_overall_title, currency, row.companyProfit),
            money(R.string.download_report_rs, currency, row.commissionRs),
            money(R.string.cpa_title, currency, row.cpa),
            money(R.string.sum_of_comission_title, currency, row.commissionAmount),
            detail(R.string.download_report_hold_time, row.holdTime),
            detail(R.string.download_report_blocked, getString(if (row.blocked) R.string.yes else R.string.no)),
        )
    }
}

/** The sub-partners report's row: the sub-partner's data and figures, sums in the chosen currency. */
object SubPartnersDetailRows {
    @JvmStatic
    fun build(resources: ResourceProvider3, row: ReportRow, currency: String): List<String> = with(resources) {
        listOf(
            detail(R.string.registration_site_id_title, row.partnerSiteId.toString()),
            detail(R.string.subpartner_level_title, row.level.toString()),
            detail(R.string.download_report_registration_date_sub, row.registrationDate),
            detail(R.string.download_report_percentage_commission, row.commissionPercent.toString()),
            detail(R.string.download_report_views_sub, row.views.toString()),
            detail(R.string.clicks_title, row.clicks.toString()),
            detail(R.string.direct_links_title, row.directLinks.toString()),
            detail(R.string.registrations_title, row.registrations.toString()),
            detail(R.string.new_accounts_with_deposit_title, row.newDepositors.toString()),
            money(R.string.all_deposit_sum_title, currency, row.depositsSum),
            money(R.string.download_report_profit, currency, row.profit),
            money(R.string.cpa_title, currency, row.cpa),
            money(R.string.referral_comission_title, currency, row.referralCommission),
        )
    }
}

// ---- kind 9: AnchoredDragNode's placement block (the first commit's PlacementBlock) ----

/*
 * AnchoredDragNode is the app's copy of material3's DraggableAnchorsNode (it logs a NaN offset to
 * Crashlytics, material3 1.4.0's does not). Its state is an anchored-drag state. (a guess: the app's
 * node reads compose foundation's public AnchoredDraggableState, which has the members the node and
 * kind 9 read; material3 1.4.0's own node reads its internal copy of that state.)
 */
typealias AnchorState = androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>

/** The state's anchors: each value's position. */
typealias AnchorSet = androidx.compose.foundation.gestures.DraggableAnchors<Any?>

/** Gives the anchors and the value to settle at for the content's size and the constraints. */
typealias AnchorsCalculator = (androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.Constraints) -> Pair<AnchorSet, Any?>

/** A size from its packed form (width in the high 32 bits, height in the low). */
fun PackedSize(packed: Long): androidx.compose.ui.unit.IntSize =
    androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

/** Whether the pass measures ahead (compose ui's isLookingAhead, as the kinds call it). */
fun androidx.compose.ui.layout.IntrinsicMeasureScope.isLookingAhead(): Boolean = isLookingAhead

/** The state's anchors. */
fun AnchorState.anchors(): AnchorSet = anchors

/** The state's offset, NaN before the anchors are known. */
fun AnchorState.offset(): Float = offset

/** A state read through a getter. */
private class ReadState<T>(private val read: () -> T) : androidx.compose.runtime.State<T> {
    override val value: T get() = read()
}

/** The value the state is heading to. */
val AnchorState.targetValueState: androidx.compose.runtime.State<Any?> get() = ReadState { targetValue }

/** The value the state is at. */
val AnchorState.currentValueState: androidx.compose.runtime.State<Any?> get() = ReadState { currentValue }

/** The fraction of the way from the current value to the target. */
val AnchorState.progressState: androidx.compose.runtime.State<Float> get() = ReadState { progress(currentValue, targetValue) }

/** Places the placeable at x, y (PlacementScope's place, in the static form kind 9 calls it). */
fun androidx.compose.ui.layout.Placeable.PlacementScope.place(placeable: androidx.compose.ui.layout.Placeable, x: Int, y: Int, zIndex: Float) =
    placeable.place(x, y, zIndex)

// ---- ChannelWork (left out) case 19: the payment type sheet's load, the build's SiteCategoryViewModel ----

/** The payment type sheet's view model (its load is SwitchedSuspendLambda kind 19, the same fetch). */
typealias PaymentTypesViewModel = SiteCategoryViewModel

/** The payment type sheet's state (CategoryState). */
typealias PaymentTypesState = PaymentTypeRegistrationState

/** The state in the order case 19 builds it: the route's choice, the search, the types. */
@Suppress("UNCHECKED_CAST")
fun PaymentTypesState(selectedPaymentTypeId: Long, searchText: String, paymentTypeList: List<*>) =
    PaymentTypeRegistrationState(searchText, selectedPaymentTypeId, paymentTypeList as List<Payment>)

/** The payment types, as the view model's own load fetches them. */
suspend fun SiteCategoryViewModel.Companion.loadPaymentTypes(viewModel: SiteCategoryViewModel): Any? =
    viewModel.fetchCategories()

/** The sheet's route (a guess: case 19 reads it as always there, where the build's route is nullable). */
val SiteCategoryViewModel.arguments: com.dordenex.auth.core.navigation.PaymentTypeRegistrationBottomSheetRoute
    get() = route!!

/** A value kept in the update scope's saved-state handle, null without a handle. */
fun StateUpdateScope.get(key: String): Any? = savedStateHandle?.get<Any?>(key)

// ---- ChannelWork case 23: the push token for the device's mobile services, the build's PushTokenSource ----

/** The token sources by mobile services. */
typealias MobileServicesSource = PushTokenSource

/** A source of one service's push token. */
fun interface PushTokenFetch {
    suspend fun fetch(): String
}

/** Firebase's token (Google's services). */
val PushTokenSource.gmsSource: PushTokenFetch get() = PushTokenFetch { fcm.fetchToken() }

/** Huawei's token: HMS isn't served in this build, so its source gives the empty token (as PushTokenSource.load does). */
val PushTokenSource.hmsSource: PushTokenFetch get() = PushTokenFetch { "" }

// ---- ChannelWork case 22: a banner chosen by id and size loaded (the build's BannerLinks, as PromoMaterialCoroutine's kind 2) ----

/**
 * The banner case 22 loads: its id and size, and whether a failed load opens the error dialog
 * (else the ImageLoadFailed effect).
 */
data class BannerSelection(val bannerId: Long, val bannerSize: SelectableSize, val showErrorDialog: Boolean)

/** The view model's banner loader. */
val PromoMaterialViewModel.bannerLoader: BannerLinks get() = bannerLinks

/** The loaded banner's content address, empty when the load fails. */
suspend fun BannerLinks.loadBanner(id: Long, size: SelectableSize): String = resolve(id, size)

/** The effect of a failed banner load: the screen's load-banner error message. */
val ImageLoadFailed: PromoMaterialSideEffect get() = PromoMaterialSideEffect.ShowBannerError

// ---- ChannelWork's other cases: written from each case, joined where the build has the thing ----

// Case 0: a session's result, else a request for one, then the session's state updated.

/** A session that takes a result or a request for one (a guess: written from case 0 alone; nothing in the tree builds it). */
interface ResultSession {
    var result: SessionResult?
    val requests: kotlinx.coroutines.channels.SendChannel<Any?>

    fun updateState(force: Boolean)

    companion object {
        /** The session's state updated, in the static form case 0 calls. */
        @JvmStatic
        fun updateState(session: ResultSession, force: Boolean) = session.updateState(force)
    }
}

/** A session's result. */
interface SessionResult

/** The request sent when there is no result yet. */
object RequestSignal

// Case 1: each pointer gesture of a list handled (compose's awaitEachGesture).

/** The pointer input's scope. */
typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope

/** The list's scroll state (a guess: compose foundation's LazyListState, which case 27 scrolls to an item). */
typealias ItemScrollState = androidx.compose.foundation.lazy.LazyListState

object InputGestures {
    /** Runs the handler for each gesture, one after another (compose foundation's awaitEachGesture). */
    @JvmStatic
    suspend fun awaitGestures(scope: InputScope, handler: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit) =
        scope.awaitEachGesture(handler)
}

/**
 * One gesture over the list (a guess: its body isn't kept; the handler waits until every pointer
 * of the gesture is up, leaving the events unconsumed to the list's own scrolling).
 */
@Suppress("UNUSED_PARAMETER")
fun ScrollGestureHandler(state: ItemScrollState, completion: Continuation<*>?, kind: Int): suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit = {
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.pressed })
}

// Case 2: a size target bound to its source.

/** What gives the size (a guess: written from case 2 alone). */
interface SizeSource

/** What takes the source's size. */
fun interface SizeTarget {
    suspend fun bind(source: SizeSource): Any?
}

object SizeBinding {
    /** Binds the target to the source, in the static form case 2 calls. */
    @JvmStatic
    suspend fun bind(source: SizeSource, target: SizeTarget): Any? = target.bind(source)
}

// Case 3: an intent handled once the app is ready (the build's MainActivity dispatches IntentReceived to SettingsViewModel instead).

/** What handles an intent once its readiness says so. */
interface IntentHost {
    val readiness: Any?
    val intentHandler: DeepLinkResolver
}

/** The readiness as a state flow. */
interface ReadinessSource {
    fun stateFlow(): kotlinx.coroutines.flow.StateFlow<Any?>
}

/** The deep-link handler's intent handling (the build's DeepLinkResolver). */
suspend fun DeepLinkResolver.handle(intent: android.content.Intent) = handleIntent(intent)

/** Whether the readiness has reached the expected value (a guess: the captured 2 is the value waited for). */
@Suppress("UNUSED_PARAMETER")
fun ReadyCheck(expected: Int, completion: Continuation<*>?, kind: Int): suspend (Any?) -> Boolean = { it == expected }

// Cases 4 and 6: an option chosen, matched in the options page, and shown by an action.

/** The chosen option. */
interface SelectedOption {
    val id: Int
}

/** An option of the page (as ActionDispatcher2 case 11 matches it by its Int id and shows its label). */
interface OptionItem {
    val id: Int
    val label: String
}

/** A page of options. */
interface OptionsPage {
    val options: List<*>
}

/** Loads the options page, from the cache unless forced. */
interface OptionsRepository {
    suspend fun load(force: Boolean): Any?
}

/** The action that shows the chosen option with its match (null when none has its id); kind 0 from the links, 1 from the link settings. */
data class ShowOptionAction(val selected: SelectedOption, val match: OptionItem?, val kind: Int)

/** A screen that shows options. */
interface OptionChooser {
    val optionsRepository: OptionsRepository

    fun dispatch(action: Any)
}

/** The link settings screen's model (case 6; not in the build). */
interface LinkSettingsViewModel : OptionChooser

// Cases 4 and 5: the first commit's affiliate link form (ChannelWork imports it as AffiliateLinksViewModel; the build's AffiliateLinksViewModel is the links list, and its CreateAffiliateLinkViewModel creates a link in another shape).

/** The link form's state (written from case 5). */
data class AffiliateLinkState(
    val isLoading: Boolean = false,
    val currencyId: Long = -1L,
    val optionId: Long = -1L,
    val pointId: Long = -1L,
    val primaryTag: String = "",
    val secondaryTag: String = "",
    val primaryInput: String = "",
    val secondaryInput: String = "",
    val linkLabel: String = "",
)

/** The effect that shows the created link's message. */
data class LinkCreatedMessage(val message: String)

/** The partner's user id. */
fun interface UserIdSource {
    suspend fun userId(): Int
}

/** Creates a link for the user: option, currency and point by id, with two tags. */
interface LinkRepository {
    suspend fun createLink(userId: Int, optionId: Int, currencyId: Int, pointId: Int, primaryTag: String, secondaryTag: String): Any?
}

/** The link creation use case. */
interface CreateLinkUseCase {
    val repository: LinkRepository
    val userSource: UserIdSource
}

/** The affiliate link form's model. */
interface AffiliateLinkFormModel : OptionChooser {
    val stateHolder: UiStateHolder<Any>
    val analytics: AnalyticsParams
    val createLink: CreateLinkUseCase
    /** The links list's events: a created link reloads the list (the build's AffiliateLinksViewModel collects them). */
    val linkEvents: ListPresenter
    val resources: ResourceProvider3

    fun currentState(): Any

    fun sendEffect(effect: Any)
}

/** The analytics' event logger. */
val AnalyticsParams.logger: AnalyticsEventTracker get() = tracker

/** The logger's tracker: the logger itself. */
val AnalyticsEventTracker.tracker: AnalyticsEventTracker get() = this

/** The links' event notifier: the remote source whose events the links list reloads on. */
val ListPresenter.notifier: PartnerRemoteSource get() = source

/** The notifier's bus: the source itself. */
val PartnerRemoteSource.bus: PartnerRemoteSource get() = source

/** The bus's events. */
val PartnerRemoteSource.flow: kotlinx.coroutines.flow.MutableSharedFlow<Unit> get() = events

// Case 7: a link opened.

/** Opens a link's address. */
fun interface UriOpener {
    fun open(uri: android.net.Uri)
}

/** What holds the link opener. */
interface LinkOpener {
    val handler: UriOpener
}

// Cases 8 and 9: the data migration's client (the first commit's com.dordenex.migration provider isn't in the tree).

/** Requests a migration by its key. */
fun interface MigrationRequestClient {
    suspend fun request(key: String): Any?
}

/** What holds the migration's request client. */
interface MigrationRequester {
    val client: MigrationRequestClient
}

/** Migrates the given JSON text, giving the result's text. */
fun interface MigrationClient {
    suspend fun migrate(json: String): Any?
}

/** The migration provider: its client once bound, null before. */
interface MigrationContentProvider {
    val client: androidx.compose.runtime.State<Any?>
}

// Case 11: a state flow's values handed to a consumer.

/** Takes each value. */
fun interface StateConsumer {
    fun accept(value: Any?)
}

/** A collector that hands each value to the consumer. */
@Suppress("UNUSED_PARAMETER")
fun ConsumerCollector(consumer: StateConsumer, kind: Int): kotlinx.coroutines.flow.FlowCollector<Any?> =
    kotlinx.coroutines.flow.FlowCollector { consumer.accept(it) }

// Case 14: a task awaited, then taken off its set (kotlinx-coroutines' Deferred).

typealias PendingTask = kotlinx.coroutines.Deferred<*>

typealias TaskSet = MutableSet<kotlinx.coroutines.Deferred<*>>

// Case 17: a suspend block run with its scope (ChannelWork imports InvokeArgument, Any, as ContentScope: nothing in
// the tree builds case 17, and the left-out VariantContentLambda's ContentScope is a pager's scope).

// Case 18: a state's changes handed to a callback (TextFieldComposables.2's four-argument ChannelWork).

object SnapshotFlows {
    /** The values the block reads, as they change (compose runtime's snapshotFlow). */
    @JvmStatic
    fun <T> fromSnapshot(block: () -> T): kotlinx.coroutines.flow.Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}

/**
 * R8's merged reader lambdas over a state: kind 6 reads the state's value (ChannelWork case 18).
 * Its other kinds (the left-out ComposeUtils2 builds kind 8) are not written.
 */
class StateReader(private val state: androidx.compose.runtime.State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> state.value
        else -> throw IllegalArgumentException("StateReader kind $kind")
    }
}

/** A collector that hands each value to the callback. */
@Suppress("UNUSED_PARAMETER")
fun CallbackCollector(kind: Int, callback: (Any?) -> Unit): kotlinx.coroutines.flow.FlowCollector<Any?> =
    kotlinx.coroutines.flow.FlowCollector { callback(it) }

// Case 21: a promo code got for an option (ChannelWork's case 21 reads it as PromoCodeOptionViewModel; the build's promo code screens create codes another way).

/** The option a code is asked for. */
interface PromoOption {
    val id: Long
}

/** The code got. */
interface PromoCodeResult {
    val code: String
}

/** The effect that shows the code got. */
data class ShowPromoCode(val code: String)

/** Gets a promo code for the user in a currency for an option. */
interface PromoCodeRepository {
    suspend fun getPromoCode(userId: Int, currencyId: Int, optionId: Int): Any?
}

/** The promo code use case. */
interface GetPromoCodeUseCase {
    val repository: PromoCodeRepository
    val userSource: UserIdSource
}

/** The model that gets a promo code for an option, on the promo material's state. */
interface PromoCodeOptionViewModel {
    val stateHolder: UiStateHolder<Any>
    val analytics: AnalyticsParams
    val getPromoCode: GetPromoCodeUseCase

    fun currentState(): Any

    fun sendEffect(effect: Any)
}

/** The promo material's chosen currency: its filters' (a guess: the first commit's field isn't kept). */
val PromoMaterialState.selectedCurrency: ReportFilterRange? get() = filters.currency.takeIf { it.id != -1L }

// Cases 24 and 25: a call and an execution by their spec, first attempt 1 (a guess: written from the cases alone).

interface CallSpec

interface RetryingCaller {
    suspend fun call(spec: CallSpec, attempt: Int): Any?
}

interface ExecutionSpec

interface RetryingExecutor {
    suspend fun execute(spec: ExecutionSpec, attempt: Int): Any?

    companion object {
        /** The execution in the static form case 25 calls. */
        @JvmStatic
        suspend fun execute(executor: RetryingExecutor, spec: ExecutionSpec, attempt: Int): Any? = executor.execute(spec, attempt)
    }
}

// Case 27: the list scrolled to the target's item.

/** The state holding the target. */
typealias TargetState = androidx.compose.runtime.State<Any?>

/** The target: its item's index. */
interface PageTarget {
    val index: Int
}

/** Scrolls the list to the item, in the static form case 27 calls. */
suspend fun androidx.compose.foundation.lazy.LazyListState.Companion.scrollTo(index: Int, state: ItemScrollState) = state.scrollToItem(index)

// Case 28: a host's events collected in the scope.

/** The host's event stream (ChannelWork imports it as EventStream). */
interface HostEvents {
    val flow: kotlinx.coroutines.flow.Flow<Any?>
}

/** What has events, and handles each in the collecting scope. */
interface EventHost {
    val eventStream: Any?

    suspend fun onEvent(event: Any?, scope: CoroutineScope)
}

/** Hands each event to the host with the scope (a guess: the collector's body isn't kept). */
@Suppress("UNUSED_PARAMETER")
fun EventCollector(kind: Int, host: EventHost, scope: CoroutineScope): kotlinx.coroutines.flow.FlowCollector<Any?> =
    kotlinx.coroutines.flow.FlowCollector { host.onEvent(it, scope) }

// ---- The first commit's other names of InvokeDispatcher, handing on to it (the build's written-again copies dropped) ----

/** Kind 2, the calendar dialog's effects, as NavContentRenderer builds it. */
class ScopedEffectHandler(scope: Any?, kind: Int, viewModel: Any?, pager: Any?) :
    Function1<Any?, Any?> by InvokeDispatcher(scope, kind, viewModel, pager)

/** Kind 3, the one-time password's effects, as RouteScreenRenderer2 builds it. */
class ContextEffectAction(registrar: Any?, kind: Int, context: Any?, viewModel: Any?) :
    Function1<Any?, Any?> by InvokeDispatcher(registrar, kind, context, viewModel)

/** Kind 17, the mobile cash code's Done key (ComposeScreenHelpers). */
typealias DoneActionLambda = InvokeDispatcher

/** Kind 29 (the last branch), support's effects (CoroutineLauncher). */
typealias SupportSideEffectHandler = InvokeDispatcher

/** Kind 22, run once the registration's restore task ends however it ends (RegistrationViewModel's invokeOnCompletion). */
fun CompletionCallback(host: RegistrationStepCounter, kind: Int, viewModel: RegistrationViewModel, savedState: androidx.lifecycle.SavedStateHandle): (Throwable?) -> Unit {
    val dispatcher = InvokeDispatcher(host, kind, viewModel, savedState)
    return { cause -> dispatcher.invoke(cause) }
}

/** The registration's step keeper: its step counter. */
val RegistrationViewModel.stateKeeper: RegistrationStepCounter get() = stepCounter
