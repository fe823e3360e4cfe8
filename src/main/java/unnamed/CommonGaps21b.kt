package unnamed

/*
 * Names the common part's files (second half) use and no file declared: library short names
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
typealias t25 = java.lang.Math

/**
 * The decompiler's easing kinds (b82.c, the spinner's rotation): kind 6, the only one built, is
 * compose's LinearEasing, which hands the fraction back unchanged.
 */
class f62(@JvmField val kind: Int) : androidx.compose.animation.core.Easing {
    override fun transform(fraction: Float): Float = fraction
}

/** Options' file system and extras (a copy of coil's request Options): okio's FileSystem and coil's Extras. */
typealias fn2 = okio.FileSystem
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
