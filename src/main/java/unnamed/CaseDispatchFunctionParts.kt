package unnamed

import androidx.collection.MutableScatterMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

// CaseDispatchFunction's app cases: the names they use that nothing declares (its library cases
// stand in the left-out CaseDispatchFunctionLibrary.kt). Built code constructs kinds 20 and 21
// (RegistrationComponentsKt) and 0 (ErrorLambda, the sites screen's side effects); no built code
// constructs the others (ListContentBuilder's kinds 17 and 29 are written apart).

// ---- The lazy lists (cases 1, 2, 11-14, 17): LazyListScope's calls as R8 left them.

/** LazyListScope.items: count, key and content type by index, the item content. */
fun LazyListScope.addItemAt(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: Any) {
    @Suppress("UNCHECKED_CAST")
    items(count, key, contentType, content as @Composable LazyItemScope.(Int) -> Unit)
}

/** LazyListScope.item with a key and a content type. */
fun LazyListScope.addItem(key: Any?, contentType: Any?, content: Any) {
    @Suppress("UNCHECKED_CAST")
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)
}

/** LazyListScope.item with its defaults (no key, no content type). */
fun LazyListScope.addItemWithDefaults(content: Any) {
    @Suppress("UNCHECKED_CAST")
    item(content = content as @Composable LazyItemScope.() -> Unit)
}

/** The composable lambda the compiler makes for a list's item content. */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean) = composableLambdaInstance(key, tracked, block)

/** LazyDsl's items(list, key) key by index: the key lambda on the index's item. */
class TypeArgumentProvider(private val kind: Int, private val select: Function1<*, *>, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (select as (Any?) -> Any).invoke(items[index])
}

/** LazyDsl's items(list) content type by index: its default content type, null. */
class ListContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The status cells' key (case 12): the cell's title (a guess: the key's field is lost). */
class ItemKeyFactory(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as StatusCellItem).title
}

/** The keys of the period cells (kind 4, case 13) and of the phone code cells (kind 6, case 14). */
class ModuleDefinitions(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        4 -> (item as PeriodSettingsCellUiModel).period
        6 -> (item as PhoneCodeRegistrationCellUiModel).id
        // The module bodies of TransitionHolder (0), SharedSettingsHolder (5) and DefaultSettings
        // (14): their definitions are lost and nothing names what they registered, so they
        // register nothing, as the build's other lost module bodies (ModuleLambdaParts.kt).
        0, 5, 14 -> Unit
        else -> throw IllegalArgumentException("ModuleDefinitions kind $kind")
    }
}

/** The period cells' list (case 13, CellRenderer kind 16). */
class ContentListUiState(val items: List<PeriodSettingsCellUiModel>)

/** The phone code cells' list (case 14, CellRenderer kind 17). */
class ItemListUiState(val items: List<PhoneCodeRegistrationCellUiModel>)

/** The status cells' list (case 12, CellRenderer kind 15). */
class PaddedList(val items: List<StatusCellItem>)

/** The messengers' empty list (a guess: its empty-state content is lost; it shows nothing). */
object MessengerComposables {
    @JvmField
    val emptyContent: @Composable LazyItemScope.() -> Unit = {}
}

/** The status cells' empty list (a guess: its empty-state content is lost; it shows nothing). */
object PaddedListComposables {
    @JvmField
    val emptyContent: @Composable LazyItemScope.() -> Unit = {}
}

/** The phone codes' empty list (a guess: its empty-state content is lost; it shows nothing). */
val UiHelpers.Companion.emptyContent: @Composable LazyItemScope.() -> Unit
    get() = {}

// ---- Case 17: the promo banners' list (ContentState: EmptyWithMessage, PromoLoadingState,
// PromoContentState with its footer, by import alias in CaseDispatchFunction).

typealias FooterHidden = BannerHidden
typealias FooterWithAction = BannerError
typealias FooterStatic = BannerLoading

val PromoContentState.footer: BannerFooterState get() = footerState

const val MessageItemKey = "promo_message"
const val ActionFooterKey = "promo_footer_error"
const val StaticFooterKey = "promo_footer_loading"

/** The list's keys and content types: 0, 1 the placeholders', 2, 3 a banner's (its id). */
class ItemSpecFunction(private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> "placeholder_$value"
        1 -> "placeholder"
        2 -> (value as BannerData).id
        else -> "banner"
    }
}

/** The empty list's message. */
class MessageItemContent(private val message: String, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        composer.drawWith { Text(message, Modifier.padding(16.dp)) }
}

/** The failed load's footer: a tap sends the retry through the screen's action (a guess: its text). */
class ActionFooterContent(private val kind: Int, private val onAction: Function1<*, *>) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.drawWith {
        TextButton(onClick = { (onAction as (Any?) -> Unit).invoke(null) }) {
            Text(stringResource(R.string.marketing_error_loading))
        }
    }
}

/** A section's or a banner's row: kind 0 a section (case 11), 1 a banner (case 17). */
class SectionRenderer(private val items: List<*>, private val onAction: LazyHolder, private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.drawWith {
        val item = items[index]
        // (a guess: the row's drawing is lost; it shows the item's name)
        Text(if (item is BannerData) item.mediaName else item.toString(), Modifier.fillMaxWidth().padding(16.dp))
    }
}

object ListComposables {
    /** A banner's placeholder while loading. */
    @JvmField
    val shimmerItem: @Composable LazyItemScope.(Int) -> Unit = {
        CoroutineLauncher.promoBannerPlaceholder(ItemScope(this), currentComposer, 0)
    }

    /** The footer while more banners load. */
    @JvmField
    val staticFooter: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

// ---- Cases 0, 3 and else: messages on the sheets' and dialogs' host.

/** The style of the screens' messages (a guess: both are errors, as the built copies show them). */
object IconTokens {
    @JvmField
    val dialogIcon: MessageStyle = MessageStyle.ERROR
}

/** The style of the dashboard settings' error message (by import alias as DefaultColors). */
object MessageColors {
    @JvmField
    val accent: MessageStyle = MessageStyle.ERROR
}

typealias DialogOptions = DefaultDecoration

/** The sites screen's error message (case 0; its built copy is ErrorLambda). */
typealias PinCodeStateHolder = MarketingSitesSideEffect.ShowError

typealias MessageShownEvent = ScreenAction.Dismiss

fun MyPlatformsViewModel.onEvent(action: ScreenAction) = handleAction(action)

/** The dashboard settings' side effects (the last case; ListContentBuilder kind 29 does this job). */
typealias SettingsResult = DashboardSideEffect
typealias SettingsResultError = DashboardSideEffect.ShowError

/** A plain message of the dashboard settings (a guess: nothing built posts one). */
data class SettingsResultMessage(val text: String) : DashboardSideEffect

/** The shown side effect's acknowledgement. */
object SettingsResultDone

@Suppress("UNUSED_PARAMETER")
fun DashboardSettingsViewModel.onEvent(done: SettingsResultDone) = handleSideEffect()

/** A settings screen's navigation message (case 3: a guess, no built screen sends it). */
sealed interface NavigationEvent
data class NavigationEventNavigate(val text: String) : NavigationEvent
object NavigationEventNone : NavigationEvent
object SettingsEventNone

/** The settings screen whose messages case 3 shows (a guess: which view model is lost). */
interface SettingsScreenViewModel {
    fun onEvent(event: Any)
}

// ---- Cases 4 and 5: channels subscribed by key (a guess: no library or built class holds them).

class ChannelItem(val channel: SendChannel<*>, val value: Any?)

/** A key's channels as an open-addressing set: slots and their metadata bytes. */
class SubscriptionList(val elements: Array<Any?>, val metadata: LongArray)

/** Each key's subscribers: a SubscriptionList or one SendChannel. */
class SubscriptionIndex {
    val map = MutableScatterMap<Any, Any>()
    fun valueFor(key: Any?): Any? = if (key == null) null else map[key]
}

class ChannelList {
    val pendingItems = ArrayList<ChannelItem>()
    val subscriptions = SubscriptionIndex()
    val notified = ArrayList<SendChannel<*>>()
}

// ---- Case 9: a measured scroll position with its subscription's state (a guess).

interface ScrollMeasureResult {
    val position: Any?
}

class SubscriptionState(val current: Any?)

interface ScrollSubscription {
    fun state(): SubscriptionState
}

// ---- Case 15: PIN code state from the saved keys (ParameterStore, CredentialsProvider by import alias).

// ---- Case 16: a scoped value attached while composed (a guess: dispose detaches it).

interface ScopedValue

interface ScopedHolder {
    fun attach(value: ScopedValue)
    fun detach(value: ScopedValue)
}

class DisposeAction(private val kind: Int, private val holder: ScopedHolder, private val value: ScopedValue) : DisposableEffectResult {
    override fun dispose() = holder.detach(value)
}

// ---- Cases 20-22, 27: the registration fields' taps (kind 22 stays on RegistrationFieldAction).

typealias FieldTypeEvent = FieldClickEvent
typealias FieldTypeHolder = CheckboxFieldUiState
typealias FieldTypeState = OptionFieldUiState
typealias FormStateValid = ValidState

val CheckboxFieldUiState.fieldType get() = type
val OptionFieldUiState.fieldType get() = type

/** A field's value sent on (a guess: nothing built handles it). */
data class FieldValueEvent(val fieldType: String)

// ---- Case 24: the navigator's pop on the built NavigationState.

object NavigationStates {
    /** The shown back stack. */
    fun pendingBackStack(state: NavigationState): PersistentList<NavKey>? = state.backStackMap[state.currentBackStackNavKey]
}

val NavigationState.destination: NavKey get() = currentBackStackNavKey
val NavigationState.stacks: PersistentMap<NavKey, PersistentList<NavKey>> get() = backStackMap

/** The built state keeps no registry of holder routes (a guess: removal from it is a no-op). */
object NavKeyRegistry {
    @Suppress("UNUSED_PARAMETER")
    fun without(type: KClass<*>) = this
}

val NavigationState.registry: NavKeyRegistry get() = NavKeyRegistry

/** A route that holds a registered class (a guess: no built route is one). */
interface NavKeyHolder : NavKey

val Navigator.resultStore: ResultStore get() = screenFactory

/** The root route of a back stack, which a pop never removes. */
fun ResultStore.currentEntry(backStackNavKey: NavKey): NavKey = rootScreen(backStackNavKey)

fun <E> PersistentList<E>.removedAt(index: Int): PersistentList<E> = removeAt(index)

@Suppress("UNUSED_PARAMETER")
fun NavigationState.Companion.copyOf(
    state: NavigationState, a: Any?, b: Any?, stacks: PersistentMap<NavKey, PersistentList<NavKey>>, registry: Any?,
    result: NavigationResult?, flag: Boolean, mask: Int,
): NavigationState = state.copy(backStackMap = stacks, result = result)

/** The result a pop sends back (by import alias as ResultSource). */
object PopResults {
    @JvmField
    val popped: KeyMatcher = object : KeyMatcher {
        override val key: String = "popped"
    }
}

// ---- Case 25: a toggle's change (a guess: no built code constructs it).

interface ToggleValue

data class ValueChange(val previous: ToggleValue, val current: ToggleValue)

interface SelectionHolder {
    val state: MutableState<Any?>
}

// ---- Case 26: a fling's velocity along the drag's orientation (a guess).

interface ScrollDispatcher {
    fun dispatch(kind: Int, velocity: Velocity)
}

interface DraggableStateHolder {
    val orientation: Orientation
}

class DragResult(val velocity: Velocity, val reverse: Boolean)

object OffsetMath {
    /** Velocity.copy by R8's default mask: 1 keeps x (y given), 2 keeps y (x given). */
    fun copyWith(velocity: Velocity, value: Float, mask: Int): Velocity = when {
        mask and 1 != 0 -> Velocity(velocity.x, value)
        mask and 2 != 0 -> Velocity(value, velocity.y)
        else -> Velocity(value, value)
    }

    fun times(velocity: Velocity, factor: Float): Velocity = velocity * factor
}

// ---- Case 28: the authenticator's error (a guess: the built AuthenticatorViewModel does this job itself).

typealias ResourceManager = ResourceProvider3

val StringRes.incorrect_input_pls_check: Int get() = R.string.incorrect_input_pls_check
val StringRes.request_error: Int get() = R.string.request_error

val AnalyticsEventTracker.logger: AnalyticsEventTracker get() = this

data class GoogleAuthUiState(
    val code: String?,
    val isLoading: Boolean,
    val isError: Boolean,
    val supportingText: String?,
    val secret: String?,
) {
    companion object {
        /** copy by R8's default mask: a set bit keeps that field. */
        fun copyOf(state: GoogleAuthUiState, code: String?, isLoading: Boolean, isError: Boolean, supportingText: String?, secret: String?, mask: Int) =
            GoogleAuthUiState(
                if (mask and 1 != 0) state.code else code,
                if (mask and 2 != 0) state.isLoading else isLoading,
                if (mask and 4 != 0) state.isError else isError,
                if (mask and 8 != 0) state.supportingText else supportingText,
                if (mask and 16 != 0) state.secret else secret,
            )
    }
}

interface GoogleAuthViewModel {
    val analytics: AnalyticsParams
    val stateHolder: GoogleAuthStateHolder
    fun sendEvent(event: ShowErrorEvent)
}

class GoogleAuthStateHolder(val state: MutableStateFlow<Any?>)
