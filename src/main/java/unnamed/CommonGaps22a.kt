package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * Gaps of the common part's files (second round, first half): names they use that nothing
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
    /** ComposableLambda4 case 3's composable (ClGaps37.kt). */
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
