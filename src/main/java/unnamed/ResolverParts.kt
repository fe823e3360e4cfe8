package unnamed

import androidx.compose.runtime.State

// Names that the small holders of the smalla part use and that nothing declares. Each is written
// from its callers with just the members they call; where the callers are the only trace, the
// types are what those calls need (marked below).

/** The request that Resolver.resolve takes. Nothing calls resolve, so it has no members. */
class ResolutionRequest

/** The result of Resolver.resolve. Nothing calls resolve, so it has no members. */
class Resolution

/**
 * The filter sheet's dialog component whose checks SelectionEnabledCheck runs: the selected value
 * (Long.MIN_VALUE while nothing is selected), the current value beside the configured default, an
 * edited flag and the validity check. Nothing constructs SelectionEnabledCheck, so the member
 * types are only what its calls need (a guess).
 */
abstract class FilterBottomSheetDialogComponent(
    @JvmField val selection: Selection,
    @JvmField val currentValue: State<Any?>,
    @JvmField val config: Config,
    @JvmField val isEdited: State<Boolean>,
) {
    /** The selected value, read as a long. */
    fun interface Selection {
        fun longValue(): Long
    }

    /** The sheet's configuration; its default value is what an untouched sheet shows. */
    fun interface Config {
        fun defaultValue(): Any?
    }

    abstract fun isValid(): Boolean
}
