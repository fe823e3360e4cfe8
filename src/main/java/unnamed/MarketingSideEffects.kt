package unnamed

/*
 * The name under which the marketing screens' side-effect collectors cast the view model they read.
 */

/** A view model with side effects of type E, as the collectors cast to it: BaseViewModel. */
typealias SideEffectViewModel<E> = BaseViewModel<*, *, E>

/** A view model whose side effects a listing picker's collector reads, as it casts the host: BaseViewModel. */
typealias SideEffectHostImpl = BaseViewModel<*, *, *>

/** The screen's side-effect callback as a sheet's collector reads it: the newest one composed. */
typealias StateFlowHolder = androidx.compose.runtime.State<(Any?) -> Unit>
