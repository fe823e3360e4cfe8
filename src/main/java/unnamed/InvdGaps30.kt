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
