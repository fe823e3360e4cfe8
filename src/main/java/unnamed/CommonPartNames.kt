@file:Suppress("INVISIBLE_REFERENCE")

// material3 keeps FloatProducer (FloatSupplier below) internal in its Kotlin metadata.

package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * Gaps of the common part's files: names they use that nothing declares, each
 * written from its callers with only what they call.
 */

/** The base ExtendedTypeBase extends; its callers call no member on it. */
interface TypeBase

/** What CompletionListener.onEvent receives with each named event. */
interface AnnotationRegistry

/** CombinedSpec joins these two; its callers call no member on them. */
interface AnnotatedTarget

interface SpecElement

/** A method as ArgumentResolver binds one method to another. */
interface MethodInfo

/** A type keyed by its binary class name (CachedKey hashes and compares that name). */
open class TypeLoader(@JvmField val binaryClassName: String)

/** AnnotationLookup's base and what its getAnnotationOf finds. */
interface AnnotationSource

interface ExitOffsetContext

/** A provider of state made by kind (Defaults5 holds kind 7 as its default settings). */
class StateProvider(@JvmField val kind: Int)

/** The style Defaults2 shares as its default. */
enum class DefaultStyleSource { DEFAULT }

/** The policy Holder2 shares as its default. */
enum class Policy { DEFAULT }

/** The two key sources Defaults4 holds a key of each. */
enum class KeySources { PRIMARY, SECONDARY }

class KeyHolder(@JvmField val source: KeySources)

/** Holds the iterator of no elements that EmptyIterable hands out. */
object PasswordRestoreStateMapper {
    @JvmField
    val EMPTY_ITERATOR: Iterator<Nothing> = emptyList<Nothing>().iterator()
}

/**
 * kotlin-reflect's ClassId under the name CacheKey gives its key (ClassId2.kt is a copy of it,
 * left out).
 */
typealias ClassId2 = kotlin.reflect.jvm.internal.impl.name.ClassId

/** What DelegatingListener binds: a host holding one change listener. */
interface ChangeListener

interface ListenerBinding {
    fun setListener(listener: ChangeListener)
}

open class ListenerHost {
    @JvmField
    var listener: ChangeListener? = null
}

/** KeyedMapCache's base: a named cache with its options, handing out its current map. */
interface CacheOptions

abstract class BaseMapCache(@JvmField val name: String, @JvmField val options: CacheOptions) {
    abstract fun currentMap(): Map<Any?, Any?>
}

/*
 * Names the common part's files use and no file declared: library short names
 * pointed at the real classes, and own names written from their callers with only what they call.
 */

/** SceneState's current scene and the slide animation's target: navigation3's Scene. */
typealias AnimationTarget = androidx.navigation3.scene.Scene<*>

/** The search field's action (OnSearchValueChange, which SwitchInvoker sends). */
interface SearchValueChangeAction

/** What a settings list row sends (SettingItemClick; FunctionRefDispatcher hands it to onEvent). */
interface ListEvent

/** The change list's argument holder that compose runtime's operations read (LongMeasurer, the slot operations). */
interface ArgumentList

/*
 * The owner the compiler names in the function references to Math.min and Math.max (MinFunction,
 * MinFunctionReference, MaxIntFunction): java.lang.Math, under three names.
 */
typealias MathUtils = java.lang.Math
typealias MathFunctions = java.lang.Math

/**
 * The decompiler's easing kinds (b82.c, the spinner's rotation): kind 6, the only one built, is
 * compose's LinearEasing, which hands the fraction back unchanged.
 */
class f62(@JvmField val kind: Int) : androidx.compose.animation.core.Easing {
    override fun transform(fraction: Float): Float = fraction
}

/** Options' file system and extras (a copy of coil's request Options): okio's FileSystem and coil's Extras. */
typealias Extras = coil3.Extras

/** What a TaggedWeakReference refers to (its only caller names no member of it). */
interface Target

/** MeasureSource's list state: what it reads of the scroll (first and last index, extent, start offset). */
class ListScrollState(@JvmField val metrics: ListScrollMetrics)

interface ListScrollMetrics {
    fun firstIndex(): Int
    fun lastIndex(): Int
    fun totalExtent(): Int
    fun startOffset(): Int
}

/** MappedIterator's third kind: the items it walks, each a MeasuredPlaceable. */
class MapHolder(val items: Iterable<Any?>)

interface MeasuredPlaceable

/**
 * WeakTask's target: the flags its tasks clear (kinds 1 and 2) and the record it refreshes (kind 0).
 */
open class ViewportMediator {
    @JvmField var updatePending: Boolean = false
    @JvmField var layoutPending: Boolean = false
}

interface DisplayListRecord {
    fun refresh()
}

/** ReceiverBase's base: a ReceiverType that hands itself out as one (asSelf). */
abstract class ReceiverSupport : ReceiverType {
    abstract fun asSelf(): ReceiverType
}

interface ReceiverType

/** PatternFill's base and the paint style it holds. */
open class FillBase

interface PaintStyle

/**
 * LongBitSet's overflow while its window moves up (compose's snapshot id set keeps the ids below its
 * window in a sorted long list): the holder starts the list from the old overflow.
 */
class LongListHolder(overflow: LongArray?) {
    @JvmField
    val list: Any = MutableLongValues().apply { overflow?.forEach { add(it) } }
}

/** A growing list of longs: what LongBitSet reads of it (add, size, content). */
class MutableLongValues {
    var content: LongArray = LongArray(16)
        private set
    var size: Int = 0
        private set

    fun add(value: Long) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = value
    }
}

/** SupervisedTaskRunner's host, its config, its event buffer (sized 24) and the group whose entries runAll runs. */
interface TaskHost

interface TaskConfig

class EventBuffer(@JvmField val capacity: Int)

class TaskGroup(@JvmField val entries: List<Runnable>)

/*
 * Gaps of the common part's files: names they use that nothing
 * declares, each written from its callers with only what they call.
 */

/** cd4 is compose runtime's SnapshotStateKt: V is its snapshotFlow (CollectFlowLambda). */
fun cd4.V(source: Function0<*>): Flow<Any?> = snapshotFlow { source() }

/**
 * CollectFlowLambda's collector: each value the snapshot flow emits goes to collector in a
 * coroutine of scope; the job of the value before is cancelled first, and holder keeps the last
 * job (written from its one caller: the holder, the scope and the collector it is given).
 */
class ScopedFlowCollector(
    private val holder: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val collector: Function2<*, *, *>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (holder.element as Job?)?.cancel()
        @Suppress("UNCHECKED_CAST")
        val block = collector as suspend (Any?) -> Unit
        holder.element = scope.launch { block(value) }
    }
}

/** The event DispatchingSuspendLambda's case 1 sends (a tap). */
class TapEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TapEvent()
    }
}

/** What ForwardStateLambda reads the current state of. */
interface ActionSource {
    val state: SourceState
}

interface SourceState

interface SourceEvent

interface EventPayload

/** kotlin stdlib's DropSequence under another name: the source with its first count elements dropped. */
class DropIterable(
    @JvmField val source: Sequence<Any?>,
    @JvmField val count: Int,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = DropOrIndexIterator(this)
}

/** The collection helpers DropOrIndexIterator calls (kotlin stdlib's). */
object CollectionUtils {
    /** ComposableLambda4 case 3's composable (ComposableLambda4Parts.kt). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun checkedItem(modifier: androidx.compose.ui.Modifier, checked: Boolean, onCheckedChange: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        checkedItemContent(modifier, checked, onCheckedChange, composer)

    /** CellRenderer kind 22's rows: a section header, a title/caption row with status, a title row, the app-version row. */
    @JvmStatic
    fun HeaderSettings(title: String, composer: ComposerRuntime, changed: Int) = CellRendererKit.headerSettings(title, composer.composer)

    @JvmStatic
    fun TitleSubtitleRow(title: String, subtitle: String, icon: Int, status: org.melvorix.uikit.models.StateStatus, corners: org.melvorix.uikit.core.CellCornersType, onClick: Function0<*>, composer: ComposerRuntime, changed: Int) =
        CellRendererKit.titleSubtitleRow(title, subtitle, icon, status, corners, onClick, composer.composer)

    /** The int is CornerCellItem's index, not drawn. */
    @JvmStatic
    fun TitleRow(title: String, index: Int, corners: org.melvorix.uikit.core.CellCornersType, onClick: Function0<*>, composer: ComposerRuntime, changed: Int) =
        CellRendererKit.titleRow(title, corners, onClick, composer.composer)

    @JvmStatic
    fun ButtonRow(cell: AppVersionCell, onClick: Function0<*>, composer: ComposerRuntime, changed: Int) = CellRendererKit.buttonRow(cell, onClick, composer.composer)

    /** The last index of a list (SwitchFunction1 cases 0 and 4). */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** ComposeLambda kind 0's content in its scope with a modifier: the kit's ScopeContent.render (a guess: the one built composable of that shape and meaning). */
    @JvmStatic
    fun renderItem(content: Any?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ScopeContent.render(content, modifier, composer, changed, defaults)
}

/** kotlin stdlib's sortWith, as DeferredSequence calls it. */
object ListSorter {
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}

/**
 * kotlin stdlib's GeneratorSequence iterator over DeferredSequence kind 0: the seed (source, a
 * Function0) first, then each next value from the one before (operation, a Function1), until null.
 */
class SequenceIterator2(private val sequence: DeferredSequence) : Iterator<Any?> {
    private var nextItem: Any? = null

    /** -2 before the seed, -1 next unknown, 0 done, 1 next known. */
    private var nextState = -2

    @Suppress("UNCHECKED_CAST")
    private fun calcNext() {
        nextItem = if (nextState == -2) {
            (sequence.source as Function0<Any?>).invoke()
        } else {
            (sequence.operation as Function1<Any?, Any?>).invoke(nextItem!!)
        }
        nextState = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) calcNext()
        return nextState == 1
    }

    override fun next(): Any? {
        if (nextState < 0) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem
        nextState = -1
        return result
    }
}

/** The lifecycle LifecycleWaitKt's awaitStarted waits on (lifecycle's Lifecycle). */
typealias ObservedLifecycle = Lifecycle

/** The observer awaitStarted removes again (lifecycle's LifecycleObserver). */
typealias StateObserver = LifecycleObserver

/** The lifecycle's current state, as awaitStarted calls it. */
fun Lifecycle.currentState(): Lifecycle.State = currentState

/**
 * Resumes awaitStarted's continuation at the lifecycle event whose ordinal is kind (its one
 * caller passes 1: ON_START), once.
 */
class ContinuationObserver(
    private val continuation: CancellableContinuation<Unit>,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.ordinal == kind && continuation.isActive) continuation.resume(Unit)
    }
}

/** What ContextElement carries in a coroutine context; its one user only holds it. */
interface ContextState

/** The task executor SerialExecutor serialises onto (its mode 0); it runs what it is given. */
interface TaskExecutor : Executor

/**
 * A resource guarded by a coroutine lock (MutexUnlockLambda): marked released before its lock is
 * freed, or closed.
 */
interface ResourceHolder {
    var released: Boolean
    val lock: kotlinx.coroutines.sync.Mutex
    fun close()
}

/*
 * Gaps of the common part's files: names they use that nothing declares,
 * each written from its callers with only what they call.
 */

/** The three things a ThreeArgHandler receives; its callers call no member on them. */
interface CodeEmitter

interface ScopeChain

interface InvocationContext

/** What b8 implements, and what it holds (compared and hashed only). */
interface c8

interface ed5

/*
 * Gaps of the common part's files: names they use that nothing declares, each written
 * from its callers with only what they call.
 */

/** What a CompiledFieldList passes up as its constructor; its one caller calls no member on it. */
interface TypeConstructorRef

/** One argument a CompiledFieldList passes up; its one caller calls no member on it. */
interface TypeProjectionRef

/** The base of CompiledFieldList: a type constructor with its arguments, kept as given. */
open class ArgumentedType(
    @JvmField val constructor: TypeConstructorRef,
    @JvmField val arguments: Array<TypeProjectionRef>,
)

/*
 * Gaps of the common part's files: names they use that nothing declares, each written from its
 * callers with only what they call, or handing on to the library class it shortens.
 */

/** compose animation-core's CubicBezierEasing under its shortened name (CubicBezierEasings). */
class am1(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)

/** The base of ZeroIndexBase (and so of DefaultBase and DefaultAdapter): built with an index. */
open class IndexBase(index: Int)

/**
 * The payment type sheet's actions under the name the first commit's files give them
 * (SearchValueChange, SiteCategoryViewModel.onEvent; ActionReferenceAdapter imports it so too).
 */
typealias ReportAction = PaymentTypeRegistrationAction

/** material3's FloatProducer under another name (FloatFunctionAdapter is its SAM adapter). */
internal typealias FloatSupplier = androidx.compose.material3.internal.FloatProducer

/** The kind of a filter chip that was clicked or cleared (OnChipClicked, OnChipClearClicked2). */
interface ChipType

/** The owner a predictive back handler entry is kept for (PredictiveBackHandlerInfo). */
open class ViewOwner

/** What TestEnvironmentHolder holds when the program runs under Robolectric. */
class TestEnvironmentInstance

/** A one-time effect a screen's view model sends (ShowError5). */
interface ViewEffect

/** A change of a date input field (ValueChangeEvent). */
interface DateInputChangeEvent

/** What a link row asks for (OpenUrlInBrowserAction; DispatchingLambda2 matches it). */
interface LinkState

/** A menu cell's middle section: the ui kit cell's (MenuCellComponentParams, DispatchLambda case 23). */
typealias MenuMiddleSection = PeriodMiddleSection

/** A menu cell's right section as it stands when none is given (MenuCellComponentParams). */
object MenuRightSectionStyle : CellRightSectionStyle

/** What can be cancelled or completed (NoOpCancellable does neither). */
interface Cancellable {
    fun cancel()
    fun complete()
}

/** A condition that holds or not (NeverCondition never holds). */
interface Requirement {
    fun isSatisfied(): Boolean
}

/** Items read by their index (ForwardingLambda). */
interface IndexedItems {
    fun itemAt(index: Int): Any?
}

/** What DispatchingFunction2 hands a payload to: its first kind to handlePrimary, others to handleSecondary. */
interface EventProcessor {
    fun handlePrimary(payload: Payload): Any?
    fun handleSecondary(payload: Payload): Any?
}

/** A text input session's holder (TextInputSessionAdapter is one; ReferenceHolder keeps one). */
interface JobHolder2

/**
 * The first count characters of a text (kotlin's take), as the phone mask (PhoneMaskDigitCounter:
 * the mask up to an offset) and the registration's phone field (RegistrationActionLambda) call it.
 */
object PhoneFormatter {
    @JvmStatic
    fun format(count: Int, text: String): String = text.take(count)

    @JvmStatic
    fun limit(count: Int, text: String): String = text.take(count)
}

/** An action on a filter chip (OnChipClearClicked). */
interface ChipAction

/** The kind of chip whose cross was pressed (OnChipClearClicked): a ChipType, as OnChipClearClicked2 names it. */
typealias ChipClearType = ChipType

/*
 * Library classes the common part's files name by their shortened names, pointed at the library.
 */

/** Deferred.await under its shortened name (AwaitAndStoreLambda). */
suspend fun Deferred<Any?>.a(): Any? = await()

/*
 * Names the common part's files use and no file declares, written from what those files use of
 * them.
 */

/** The shared empty map (Kotlin's EmptyMap, its INSTANCE) that Parameters.EMPTY is built on. */
object EmptyMapHolder {
    @JvmField
    val INSTANCE: Map<String, Any?> = emptyMap()
}

/** The failed cast the Parameters iterator ends in when an entry holds a value. */
object CastErrors {
    fun throwCastError(): Nothing = throw ClassCastException()
}

/** A state that names its kind (FlagListState). */
interface TypedState {
    fun getType(): StateType
}

/** The kind of a TypedState: the class of its states (FlagListState.TYPE). */
data class StateType(val stateClass: KClass<*>)
