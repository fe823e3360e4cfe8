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
