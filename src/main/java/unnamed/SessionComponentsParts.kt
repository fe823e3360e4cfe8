package unnamed

/*
 * SessionComponents' session types. They are named nowhere else in the tree and nothing
 * constructs SessionComponents, so each is written with only what SessionComponents does with it:
 * most are only held (an empty interface); the shared defaults are single instances.
 */

interface SessionContext

interface SessionScheduler

/** The scheduler the defaulting constructor takes. */
class SessionSchedulerImpl : SessionScheduler

interface SessionListener

/** The listener the defaulting constructor takes. */
class SessionListenerImpl : SessionListener

interface SessionCache

interface SessionNetwork

interface SessionRegistry

interface SessionOptions

interface SessionClock

interface SessionDefaults

/** The time formatter every session uses. */
class TimeFormatter private constructor() {
    companion object {
        @JvmField
        val DEFAULT = TimeFormatter()
    }
}

/** The logger the defaulting constructor passes. */
class SessionLogger private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SessionLogger()
    }
}

/**
 * The session's strategy (always STRATEGY), its fallback (FALLBACK when the defaulting constructor
 * builds it) and the defaults it passes unless bit 0x80000 asks for SessionPolicy's.
 * (The first commit names it DefaultColors, a name the ui files use for an alignment.)
 */
class SessionStrategy private constructor() {
    companion object {
        @JvmField
        val STRATEGY = SessionStrategy()

        @JvmField
        val FALLBACK = SessionStrategy()

        @JvmField
        val DEFAULTS: SessionDefaults = object : SessionDefaults {}
    }
}

/** The policy every session uses, with the other defaults the defaulting constructor may pick. */
object SessionPolicy {
    @JvmField
    val FALLBACK_DEFAULTS: SessionDefaults = object : SessionDefaults {}
}

/** The clock every session uses. */
object Clocks {
    @JvmField
    val DEFAULT: SessionClock = object : SessionClock {}
}

/** The store that bit 0x10000 of the defaulting constructor puts in place of the given one. */
object SessionStores {
    @JvmField
    val DEFAULT = SessionStore()
}

/** The one module of the defaulting constructor's module list. */
object DefaultModule

/** Kotlin's listOf(element): an immutable list of one element. */
object SingletonLists {
    @JvmStatic
    fun <T> of(element: T): List<T> = listOf(element)
}

/** Built last by SessionComponents, over the components it holds. */
class SessionLifecycle(val components: SessionComponents)

/*
 * RouterNavigationLambda's names for the build's navigation state and its parts (the router's
 * guarded replace and push, which AuthNavigation's navigate, open and replace run).
 */

typealias KClassRef = kotlin.reflect.KClass<*>

/** The key of the back stack shown. */
val NavigationState.containerKey: androidx.navigation3.runtime.NavKey get() = currentBackStackNavKey

/** Every back stack by its back-stack key. */
val NavigationState.bindings: kotlinx.collections.immutable.PersistentMap<androidx.navigation3.runtime.NavKey, BackStack>
    get() = backStackMap

/**
 * The state with the given back stacks and extras, the rest kept.
 * (a guess: the first commit's state holds a fourth field, a registry of routes' classes
 * (CaseDispatchFunction case 24), which the build's state has no place for; extras here is what
 * the build's moves set beside the back stacks, the result, which every move clears.)
 */
fun NavigationState.copy(
    bindings: kotlinx.collections.immutable.PersistentMap<androidx.navigation3.runtime.NavKey, BackStack>,
    extras: NavigationResult?,
): NavigationState = copy(backStackMap = bindings, result = extras)

/** The extras of a move to destination: no result is left over from the screen below. */
@Suppress("UNUSED_PARAMETER")
fun Navigator.Companion.buildExtras(destination: androidx.navigation3.runtime.NavKey, state: NavigationState): NavigationResult? = null

/** The back stack shown, or null (logged) when the map lacks it. */
fun CommonUtils2.Companion.currentStack(state: NavigationState): BackStack? = CommonUtils2.getBackStackOrNull(state)

fun <E> kotlinx.collections.immutable.PersistentList<E>.replaceAt(index: Int, element: E): kotlinx.collections.immutable.PersistentList<E> =
    set(index, element)

fun <E> kotlinx.collections.immutable.PersistentList<E>.push(element: E): kotlinx.collections.immutable.PersistentList<E> = add(element)

/** kotlinx.collections.immutable's persistentListOf. */
fun <E> SharedUtils.listOf(vararg elements: E): kotlinx.collections.immutable.PersistentList<E> =
    kotlinx.collections.immutable.persistentListOf(*elements)
