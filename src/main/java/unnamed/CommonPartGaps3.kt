package unnamed

import kotlin.reflect.KClass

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
