@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// The owners and saved state of five continuation frames (InvokeSuspendContinuation,
// PerformActionContinuation, RefreshContinuation2, ResumeContinuation2, ResumeContinuation4): the
// first commit holds only these frames of their suspend functions, not the functions. Each owner is
// an interface with just the members its frame calls, in the compiled form the frame calls them (the
// continuation last; the result, or COROUTINE_SUSPENDED, returned), as FlowSource.collectWith.
// Nothing implements them, and nothing calls the frames.

/** InvokeSuspendContinuation's owner: a suspending execute() without arguments. */
interface InvocationOwner {
    fun execute(continuation: ContinuationImpl): Any?
}

/**
 * PerformActionContinuation's owner, which the frame calls CoroutineScopeHolder (the tree gives that
 * name to other classes, none with performAction): a suspending performAction(Boolean).
 */
interface FrB43ActionOwner {
    fun performAction(flag: Boolean, continuation: ContinuationImpl): Any?
}

/** RefreshContinuation2's owner: a suspending refresh(forced). */
interface RefreshController {
    fun refresh(forced: Boolean, continuation: ContinuationImpl): Any?
}

/** What RefreshContinuation2 saves across a suspension as pending (the frame only stores it). */
interface RefreshState

/** The owner of ResumeContinuation2 and ResumeContinuation4: suspending load(a, Boolean) and fetchWithFlags(a, Int, Boolean). */
interface RemoteSource {
    fun load(source: Any?, flag: Boolean, continuation: ContinuationImpl): Any?

    fun fetchWithFlags(source: Any?, flags: Int, flag: Boolean, continuation: ContinuationImpl): Any?
}
