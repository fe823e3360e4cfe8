package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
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

/** The affiliate links' message-only effect (a guess: the copy's failure message). */
data class CopyLinkFallback(val message: String)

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
