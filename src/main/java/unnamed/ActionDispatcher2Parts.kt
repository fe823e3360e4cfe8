package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation3.runtime.NavEntry
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * What ActionDispatcher2's app cases (the one-argument lambdas R8 gathered with library ones, which
 * stand in the left-out ActionDispatcher2Library.kt) use under their first-commit names. Most are
 * joined to the build's classes by the import aliases in ActionDispatcher2.kt.
 */

// ---- Case 5: two back stack entries with the same key.

/** A back stack entry of any key type. */
typealias DialogEntry = NavEntry<*>

/**
 * An entry's key as the case compares it: navigation3 keeps NavEntry's key private, and its
 * contentKey (the key unless given) is what DisposableRegistration reads as DialogEntry.key.
 */
val NavEntry<*>.key: Any get() = contentKey

// ---- Case 6: an effect whose disposal closes what its target holds.

/** (a guess: Disposer's kind 4 (its ResourceHolder) closes the state's value, if any) */
interface DisposeTarget {
    val resource: State<AutoCloseable?>
}

// ---- Cases 7 and 13-18: the view models' error handlers.

/** handleError under the name the cases call (AppComponent's handle). */
fun DispatcherProvider.handle(error: Throwable) = handleError(error)

/**
 * (a guess: the handler leaves an error with a screen action to that action, which shows it
 * in the screen's own way, given the error and its message; errors without one are logged by
 * handle)
 */
fun DispatcherProvider.handleWithAction(error: Throwable, action: (Throwable, String) -> Any?) {
    action(error, error.message.orEmpty())
}

/**
 * The error handler of a view model whose module gives it none (as OneTimePasswordViewModel's
 * in CallbackFunction3Parts): a DispatcherProvider, which logs the error as not handled.
 */
val BaseViewModel<*, *, *>.errorHandler: DispatcherProvider get() = DispatcherProvider()

/**
 * Case 13's error action (kind 5, the error, the view model): DispatchLambda case 5, the password
 * screen's own handling of a failed change (a validation error marks the fields, any other shows
 * the error message).
 */
internal fun ErrorAction(kind: Int, error: Throwable, viewModel: PasswordChangeViewModel): (Throwable, String) -> Any? =
    DispatchLambda(kind, error, viewModel)

/** The analytics parameters as the cases build them. */
object Maps {
    fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}

/** A sheet closes itself by its route's class. */
fun Navigator.closeScreen(screen: KClass<*>) = removeScreen(screen)

// ---- Case 9: the sheet's offsets follow the animation.

/** The controller's state flow, by the name case 9 reads. */
val BottomSheetController.state: MutableStateFlow<SheetUiState> get() = stateFlow

/** The animation's current value as a state (its valueState). */
val Animatable<Float, AnimationVector1D>.positionState: State<Float> get() = valueState

/** Where the animation is heading. */
fun Animatable<Float, AnimationVector1D>.targetPosition(): Float = targetValue

/**
 * SheetUiState's copy in the compiled form: a set bit of mask keeps the state's field (bits 0-3
 * the four given first, 4 and 5 the two flags not given); the two offsets are always taken.
 * (a guess: the first given offset is the content's, the second the sheet's, in field order.)
 */
fun SheetUiState.Companion.copy(
    state: SheetUiState,
    value: Float,
    anchors: ViewHolderOffsets?,
    isPartiallyExpandedState: Boolean,
    isExpanded: Boolean,
    contentOffset: Float,
    offset: Float,
    mask: Int,
): SheetUiState = state.copy(
    state = if (mask and 1 != 0) state.state else value,
    anchors = if (mask and 2 != 0 || anchors == null) state.anchors else anchors,
    isPartiallyExpandedState = if (mask and 4 != 0) state.isPartiallyExpandedState else isPartiallyExpandedState,
    isExpanded = if (mask and 8 != 0) state.isExpanded else isExpanded,
    contentOffset = contentOffset,
    offset = offset,
)

// ---- Case 11: an option's label by its id.

/** The page of options case 11 looks the id up in. */
typealias OptionsHolder = OptionsPage

val OptionsPage.items: List<*> get() = options

// ---- Case 19: the dashboard's currency and period from the saved state.

/** DashboardState's copy in the compiled form (copyWith). */
fun DashboardState.Companion.copy(
    state: DashboardState,
    currentReportsFragmentRow: Int,
    isNetworkOnboardingState: Boolean,
    profileHeader: ProfileHeaderState?,
    winData: DashboardMetrics?,
    summary: DashboardTotals?,
    filters: DashboardSelection?,
    mask: Int,
): DashboardState = copyWith(state, currentReportsFragmentRow, isNetworkOnboardingState, profileHeader, winData, summary, filters, mask)

// ---- Case 23: a disabled toggle drawn at half opacity.

fun GraphicsLayerScope.setAlpha(value: Float) {
    alpha = value
}

// ---- Cases 27, 28 and the default: the filter sheet takes a picker's choice.

/** The calendar's chosen day. */
val SelectedDateResult.timestamp: Long get() = timeInMillis

/** The country picker's choice (ListingChoice) by the names case 28 reads. */
val ListingChoice.millis: Long get() = id

val ListingChoice.text: String get() = name

/**
 * FilterBottomSheetDialogState's copy in the compiled form: the fields from currencyId to
 * reportPeriod given in order, a set bit of mask (bit 0 the previous report filters, bit 1
 * currencyId, ...) keeping the state's field, a clear bit taking the value given.
 */
fun FilterBottomSheetDialogState.Companion.copy(
    state: FilterBottomSheetDialogState,
    currencyId: Long, currency: String?, siteId: Long, site: String?, mediaType: String?, mediaTypeId: Long,
    subId: String?, campaignId: Long, campaign: String?, playerId: Int, countryId: Long, country: String?,
    showOnlyNewPlayers: Boolean, showOnlyPlayersWithoutDeposit: Boolean, registrationDate: String?,
    reportPeriod: FilterOption?, mask: Int,
): FilterBottomSheetDialogState {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    return state.copy(
        currencyId = if (keep(1)) state.currencyId else currencyId,
        currency = if (keep(2)) state.currency else currency!!,
        siteId = if (keep(3)) state.siteId else siteId,
        site = if (keep(4)) state.site else site!!,
        mediaType = if (keep(5)) state.mediaType else mediaType!!,
        mediaTypeId = if (keep(6)) state.mediaTypeId else mediaTypeId,
        subId = if (keep(7)) state.subId else subId!!,
        campaignId = if (keep(8)) state.campaignId else campaignId,
        campaign = if (keep(9)) state.campaign else campaign!!,
        playerId = if (keep(10)) state.playerId else playerId,
        countryId = if (keep(11)) state.countryId else countryId,
        country = if (keep(12)) state.country else country!!,
        showOnlyNewPlayers = if (keep(13)) state.showOnlyNewPlayers else showOnlyNewPlayers,
        showOnlyPlayersWithoutDeposit = if (keep(14)) state.showOnlyPlayersWithoutDeposit else showOnlyPlayersWithoutDeposit,
        registrationDate = if (keep(15)) state.registrationDate else registrationDate!!,
        reportPeriod = if (keep(16)) state.reportPeriod else reportPeriod!!,
    )
}
