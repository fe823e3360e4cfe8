package unnamed

/*
 * Gaps of the common part's files (first half): names they use that nothing declares, each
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
