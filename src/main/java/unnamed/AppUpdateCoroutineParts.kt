package unnamed

import android.app.NotificationManager
import android.net.ConnectivityManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.core.app.NotificationCompat
import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue
import com.dordenex.settings.settings_update.presentation.appupdate.model.AppUpdateActionDialog
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource
import org.koin.core.context.GlobalContext

/*
 * Names that AppUpdateCoroutine's app kinds use and that nothing declares, joined to the build's
 * classes where they stand under another name, else written from the kind that calls them.
 */

// --- Kinds 7, 8, 9: the update check and the update screen -----------------------------------

/** Kind 7's repository is the update check's owner, AppUpdateDownloader (its getUpdateData). */
typealias UpdateRepository = AppUpdateDownloader

/** Kind 7's parameters: the type, the stored listing that stands in for the downloaded one, the test section's force. */
typealias UpdateCheckParams = UpdateParamsModel

val UpdateParamsModel.configOverride: String get() = fakeLetters

val UpdateParamsModel.forceUpdate: Boolean get() = testForce

/** Kind 7's result: the version, its file's address and whether it is mandatory. */
typealias UpdateInfo = ResolveVersionModel

val ResolveVersionModel.downloadUrl: String get() = updateUrl

typealias VersionParser = AppVersion

val ApiSettings.prefs get() = preferences

/** The update file the installer is handed (UpdateDownloader's full name in its directory). */
fun UpdateDownloader.apkFile(): File = File(getUpdateDir(), getFullUpdateFileName())

object FileHelpers {
    fun delete(file: File): Boolean = file.delete()
}

suspend fun UrlService.downloadConfig(url: String): ResponseBody = fetch(url)

suspend fun AesCipherHelper.decode(text: String): String = decrypt(text)

object BodyContentType {
    fun charsetOf(type: MediaType): Charset? = type.charset()
}

/** A byte-order mark at the start of the source names the charset, else the one given (okhttp's reading of a body). */
object BomReader {
    fun detectCharset(source: BufferedSource, default: Charset): Charset = source.readBomAsCharset(default)
}

/** Whether the listing makes the update mandatory: a mandatory update with a file to download. */
suspend fun AppUpdateDownloader.isUpdateRequired(params: UpdateParamsModel): Boolean =
    getUpdateData(params).let { it.updateUrl.isNotEmpty() && it.force }

/** The download's state, as the screen and the download follow it. */
suspend fun AppUpdateDownloader.emitDownloadState(state: DownloadState) {
    storage.downloadState.emit(state)
}

/** Kind 8's check: the listing's check on the update's owner, the stored listing, the test section's force flag. */
class CheckUpdateUseCase(val checker: UpdateChecker, val configSource: UpdateConfigSource, val settings: UpdateSettings)

class UpdateChecker(val repository: AppUpdateDownloader)

/** The test section's stored listing, empty when it has none. */
class UpdateConfigSource(private val store: SettingsStore) {
    fun read(): String = CashierLimits(store).fakeLetters
}

class UpdateSettings(val localSource: UpdateLocalSource)

class UpdateLocalSource(val preferences: ApiSettings)

val AppUpdateViewModel.checkUpdateUseCase: CheckUpdateUseCase
    get() = CheckUpdateUseCase(
        UpdateChecker(updateInteractor),
        UpdateConfigSource(SettingsStore(updateInteractor.apiSettings)),
        UpdateSettings(UpdateLocalSource(updateInteractor.apiSettings)),
    )

val AppUpdateViewModel.updateRepository: AppUpdateDownloader get() = updateInteractor

val AppUpdateViewModel.stateStore get() = preferences

fun AppUpdateViewModel.sendEvent(effect: InstallAction) = postSideEffect(effect)

fun AppUpdateViewModel.showDialog(dialog: AppUpdateActionDialog) = navigateToDialog(dialog)

/** The file is written: it is checked and handed to the installer. */
fun AppUpdateViewModel.onDownloadFinished() = handleEvent(InstallReady)

/** No mandatory update: the screen goes on (a guess: the screen needs nothing more). */
data object ContinueEvent : InstallAction

typealias DownloadProgressState = DownloadProgress

/** The install screen for the update's type is the update state shown (ShowUpdateState). */
typealias OpenScreenEvent = ShowUpdateState

typealias InstallScreen = AppUpdateUiModel

// --- Kind 28 and the last kind: the download service ------------------------------------------

typealias DownloadController = DownloadViewModel

val NotificationChannelHelper.permissions: PushAvailability get() = clock

fun PushAvailability.isGranted(): Boolean = isAvailable()

fun NotificationChannelHelper.notificationManager(): NotificationManager? = getNotificationManager()

/**
 * The download's progress notification (id 1024, removed when the download completes) on the
 * update channel, created when missing as ChannelUpdateCoroutine does.
 */
fun ProgressNotification(helper: NotificationChannelHelper, title: String, text: String, progress: Int): suspend CoroutineScope.() -> Unit = {
    val channel = helper.remoteConfigHelper.createUpdateChannel()
    val manager = helper.getNotificationManager()
    if (manager != null && manager.getNotificationChannel(channel.id) == null) {
        helper.createChannel(manager, channel, NotificationManager.IMPORTANCE_LOW, false)
    }
    val builder = NotificationCompat.Builder(helper.context, channel.id)
        .setSmallIcon(R.drawable.ic_notification_white)
        .setContentTitle(title)
        .setContentText(text)
        .setOnlyAlertOnce(true)
        .setProgress(100, progress, false)
    withContext(Dispatchers.Main) {
        manager?.notify(1024, builder.build())
    }
}

// --- Kinds 0-2, 5, 6, 14: event streams -------------------------------------------------------

/** A screen's one-time events, each read once, in order. */
class EventChannel {
    private val channel = Channel<Any?>(Channel.BUFFERED)

    val events: Flow<Any?> = channel.receiveAsFlow()

    suspend fun send(event: Any?) = channel.send(event)
}

interface PrimaryEvent

interface SecondaryEvent

fun interface EventConsumer {
    fun accept(event: Any?)
}

fun interface EventReceiver {
    suspend fun receive(event: Any?)
}

fun interface EventProvider {
    fun eventFlow(): Flow<Any?>?
}

/** Kind 5's stream, collected as it comes (a guess: a flow, as kind 6's). */
typealias EventStream = Flow<Any?>

suspend fun Flow<Any?>.subscribe(collector: FlowCollector<Any?>) = collect(collector)

class ConsumerAdapter(private val consumer: EventConsumer) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = consumer.accept(value)
}

/** Hands each value on: mode 2 to an EventReceiver, the others to an EventConsumer. */
class ForwardingCollector(private val target: Any, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 2) (target as EventReceiver).receive(value) else (target as EventConsumer).accept(value)
    }
}

object RuntimeHelpers {
    fun frameClock(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")

    fun <T> observeSnapshots(block: () -> T): Flow<T> = snapshotFlow(block)
}

suspend fun MonotonicFrameClock.withFrame(onFrame: (Long) -> Any?): Any? = withFrameNanos(onFrame)

/** A frame callback that hands the frame's time in milliseconds on (withFrameMillis). */
@Suppress("UNUSED_PARAMETER")
class FrameMillisCallback(kind: Int, private val action: (Long) -> Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = action(frameTimeNanos / 1_000_000L)
}

/** The frame waited for is all the kinds need (a guess: the empty body of a one-frame wait). */
@Suppress("UNUSED_PARAMETER")
class FrameAction(kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeMillis: Long): Any? = Unit
}

// --- Kind 3: a session kept open while the coroutine runs (a guess from the kind alone) -------

interface ConnectionScope

interface ConnectionSession {
    fun open()

    fun close()
}

class SessionConnection(val session: ConnectionSession) {
    val activeSession = AtomicReference<ActiveSession?>(null)
}

class ConnectionOwner(val connection: SessionConnection)

class ActiveSession(val connection: SessionConnection, val session: ConnectionSession)

/** On cancellation the recorded session is cleared and closed. */
@Suppress("UNUSED_PARAMETER")
class CancellationCleanup(kind: Int, private val scope: ConnectionScope, private val owner: ConnectionOwner) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.connection.activeSession.getAndSet(null)?.session?.close()
    }
}

// --- Kind 10: the app's bottom sheet ---------------------------------------------------------

/** The sheet's state as kind 10 opens it (the app's sheet values). */
interface SheetStateHolder {
    val skipPartiallyExpanded: Boolean

    val animationSpec: AnimationSpec<Float>

    fun isVisible(): Boolean

    fun confirmValueChange(value: SheetValue): Boolean

    suspend fun partialExpand()

    suspend fun animateTo(value: SheetValue, spec: AnimationSpec<Float>)

    companion object {
        suspend fun animateTo(state: SheetStateHolder, value: SheetValue, spec: AnimationSpec<Float>) = state.animateTo(value, spec)
    }
}

/** Whether the sheet is asked to go or already going away. */
interface SheetRequest {
    val dismissRequested: Boolean

    val closing: Boolean
}

// --- Kinds 13, 20, 21, 25: gestures and lists (guesses from the kinds alone) ------------------

fun interface GestureTarget {
    fun onGesture(event: GestureEvent)
}

interface GestureEvent

object GestureHelpers {
    fun dispatch(target: GestureTarget, event: GestureEvent) = target.onGesture(event)
}

typealias GestureScope = PointerInputScope

typealias TouchScope = PointerInputScope

fun interface TouchHandler {
    suspend fun onTouch(scope: PointerInputScope)
}

@Suppress("UNUSED_PARAMETER")
class TouchCallback(private val handler: TouchHandler, kind: Int) {
    suspend fun run(scope: PointerInputScope) = handler.onTouch(scope)
}

object TouchGestures {
    suspend fun awaitGestures(scope: PointerInputScope, callback: TouchCallback) = callback.run(scope)
}

typealias DispatchTarget = SendChannel<Any?>

object ListDispatch {
    suspend fun sendAll(items: List<*>, target: SendChannel<Any?>) {
        for (item in items) target.send(item)
    }
}

// --- Kinds 15, 16: the pager ----------------------------------------------------------------

typealias PagerController = PagerState

@Suppress("UNUSED_PARAMETER")
fun ScrollAction(pager: PagerState, page: Int, kind: Int): suspend CoroutineScope.() -> Unit = {
    pager.animateScrollToPage(page)
}

@Suppress("UNUSED_PARAMETER")
fun PagerReader(pager: PagerState, kind: Int): () -> Int = { pager.currentPage }

/** Kind 16's collector: each page shown handed to the callback. */
@Suppress("UNUSED_PARAMETER")
class PageCallbackCollector(kind: Int, private val callback: (Any?) -> Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback(value)
    }
}

// --- Kind 18: a dismissible item --------------------------------------------------------------

class OffsetAnimator(private val animatable: Animatable<Float, AnimationVector1D>) {
    val offset: Float get() = animatable.value

    suspend fun animateBy(delta: Float) {
        animatable.animateTo(animatable.value + delta)
    }
}

class VisibilityHolder(val state: MutableState<Boolean>)

class DismissibleItemState(val offsetAnimator: OffsetAnimator, val visibility: VisibilityHolder)

typealias ObservableValue = MutableState<Any?>

// --- Kind 19: the connection ----------------------------------------------------------------

/** Kind 19's flow reads the connection once; isConnected keeps the last value read. */
class ConnectivityObserver(val connectivityManager: ConnectivityManager) {
    val isConnected = MutableStateFlow(false)
}

// --- Kind 22 ----------------------------------------------------------------------------------

/** SettingsResetViewModel's timed task (its SuspendTaskLambda2 kind 12). */
typealias DelayedTask = SuspendTaskLambda2

// --- Kind 17: the company sheet (a guess from the kind alone: no built view model keeps these) --

/** What kind 17 reads of the sheet's saved state. */
fun interface SavedValues {
    fun read(key: String): Any?
}

fun interface SheetNavigator {
    fun onRouteReady(route: kotlin.reflect.KClass<*>)
}

/** The company sheet's state: the companies, the route's choice and currency, the search. */
data class CompanySheetState(val companies: List<Any>, val selectedCompanyId: Long, val searchText: String, val currencyId: Long)

/** The company sheet's view model as kind 17 loads it: the saved search, the companies, the route. */
interface CompanySheetViewModel {
    val savedState: SavedValues
    val route: com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
    val stateHolder: UiStateHolder<CompanySheetState>
    val sheetNavigator: SheetNavigator

    suspend fun companies(): List<Any>

    companion object {
        suspend fun loadCompanies(viewModel: CompanySheetViewModel): List<Any> = viewModel.companies()
    }
}

// --- Kinds 11, 12: the swipe card, by its members BottomSheetController ---------------------

/**
 * Kinds 11 and 12's controller is BottomSheetController: its state flow, scope, dismiss command,
 * the var skipPartiallyExpanded (a flag cleared before one settle) and animateToOffset.
 */
typealias SwipeCardController = BottomSheetController

val BottomSheetController.uiState: MutableStateFlow<SheetUiState> get() = stateFlow

fun BottomSheetController.onDismissed() = dismissCommand.invoke()

var BottomSheetController.pendingSettle: Boolean
    get() = skipPartiallyExpanded
    set(value) {
        skipPartiallyExpanded = value
    }

suspend fun BottomSheetController.Companion.animateTo(controller: BottomSheetController, target: Float) =
    BottomSheetController.animateToOffset(controller, target)

/** Kind 11 zeroes the sheet's two offsets: its content's and its own. */
fun SheetUiState.copy(offsetX: Float, offsetY: Float): SheetUiState = copy(contentOffset = offsetX, offset = offsetY)

/** Kind 12 settles on ExpandEvent: to 1 when it expands, else to 0. */
typealias CardState = ExpandEvent

val ExpandEvent.isRevealed: Boolean get() = isExpanded

/** Kind 11's two parallel jobs are ActionSuspendLambda3's kinds 1 (back to offset 0) and 0 (the hide action). */
fun SwipeCardAnimation(controller: BottomSheetController, kind: Int): suspend CoroutineScope.() -> Unit =
    ActionSuspendLambda3(controller, null, kind)

// --- BottomSheetController and ActionSuspendLambda3 -------------------------------------------

/** The sheet's rest positions, by value (an anchor missing when the sheet has no such position). */
class ViewHolderOffsets(val positions: Map<SheetValue, Float>) {
    fun positionOf(value: SheetValue): Float = positions[value] ?: Float.NaN
}

/**
 * The controller's own sheet state (its BottomSheetState, not material3's SheetState): the
 * sheet's position, its anchors, its flags and its two offsets.
 */
data class SheetUiState(
    val state: Float,
    val anchors: ViewHolderOffsets,
    val isPartiallyExpandedState: Boolean,
    val isExpanded: Boolean,
    val frameAnimationPeriod: Boolean,
    val isForceUpdatedState: Boolean,
    val contentOffset: Float,
    val offset: Float,
) {
    /** Holds the compiled-form copy ActionDispatcher2 case 9 calls (ActionDispatcher2Parts.kt). */
    companion object
}

/** What the controller's onEvent takes. */
sealed interface SheetEvent

data object DefaultEvent : SheetEvent

/** The sheet is to hide (BottomSheetController imports it as HideEvent; StateHolder2Parts's HideEvent is another thing). */
data object SheetHideEvent : SheetEvent

/** The sheet's new position and anchors, and whether it expands. */
data class ExpandEvent(
    val state: Float,
    val anchors: ViewHolderOffsets,
    val keepPartiallyExpanded: Boolean,
    val isExpanded: Boolean,
) : SheetEvent

data object CollapseEvent : SheetEvent

/** The sheet's hide action, run with no argument (ActionSuspendLambda3 kind 0). */
typealias SheetHideAction = suspend () -> Unit

/** What the sheet shows: its state and the offset it starts from. */
data class SheetSnapshot(val state: SheetUiState, val offset: Float)

/** The sheet's snapshot as a composition state (rememberSheetState's result). */
typealias SheetSnapshotState = State<SheetSnapshot>

object MappedSheet {
    fun fromState(state: SheetUiState, offset: Float): SheetSnapshot = SheetSnapshot(state, offset)
}

/** The controller's state as the sheet reads it, each state with the offset it rests at. */
@Suppress("UNUSED_PARAMETER")
class BottomSheetStateProvider(flow: StateFlow<SheetUiState>, controller: BottomSheetController) {
    val snapshots: Flow<SheetSnapshot> =
        flow.map { MappedSheet.fromState(it, BottomSheetController.resolveInitialOffset(it.anchors)) }
}

object SheetStateCollectors {
    /** The provider's snapshots as a composition state, starting at initial. */
    @Suppress("UNUSED_PARAMETER")
    fun collectState(
        provider: BottomSheetStateProvider,
        initial: SheetSnapshot,
        context: CoroutineContext?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): State<SheetSnapshot> = composer.readWith { provider.snapshots.collectAsState(initial, context ?: EmptyCoroutineContext) }
}

val ComposerSlots.EMPTY: Any get() = Composer.Empty

fun PaddingUtils.create(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

val <T, V : AnimationVector> Animatable<T, V>.valueState: State<T> get() = asState()

/** The controller's AnimationSpecs.tween is animation-core's tween (AnimationSpecs.kt, a copy of its AnimateAsState, is left out). */
object SheetAnimationSpecs {
    fun tween(durationMillis: Int): AnimationSpec<Float> = androidx.compose.animation.core.tween(durationMillis)
}

/** Each frame of the offset's animation keeps the sheet state's offset (a guess: what kind 9 does). */
@Suppress("UNUSED_PARAMETER")
fun SheetCallbackLambda(controller: BottomSheetController, kind: Int): Animatable<Float, AnimationVector1D>.() -> Unit = {
    val current = value
    controller.stateFlow.update { it.copy(offset = current) }
}

/** The sheet state's offset set (ActionSuspendLambda3's last kind). */
fun MutableStateFlow<SheetUiState>.updateValue(offset: Float) = update { it.copy(offset = offset) }

/** The compiled lambda's form of ActionSuspendLambda3 (its kinds on the controller). */
@Suppress("UNUSED_PARAMETER")
fun ActionSuspendLambda3(controller: BottomSheetController, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    controller.actionSuspendLambda3(kind)
}

/** AppUpdateCoroutine's kinds as launch takes a block (BottomSheetController's launches). */
fun appUpdateJob(second: Any?, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit {
    val job = AppUpdateCoroutine(second, continuation, kind)
    return { job.invoke(this) }
}

fun appUpdateJob(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit {
    val job = AppUpdateCoroutine(first, second, continuation, kind)
    return { job.invoke(this) }
}
