package unnamed

/*
 * The name under which the marketing screens' side-effect collectors cast the view model they read.
 */

/** A view model with side effects of type E, as the collectors cast to it: BaseViewModel. */
typealias SideEffectViewModel<E> = BaseViewModel<*, *, E>
