@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/*
 * Owners of four compiled continuation frames (round 43): ResumingContinuation2,
 * SuspendingCallContinuation, SuspendingContinuationState and TypedContinuation. The first commit
 * holds no code of the suspend functions these frames belong to, and no file calls them; each
 * owner is written from its frame alone, as an interface with the one member the frame re-enters,
 * in the compiled form it calls (the continuation last, the other arguments null or 0 on
 * re-entry), with no body. No library frame on the class path keeps what SuspendingCallContinuation
 * or TypedContinuation keeps (javap); the other two keep nothing, a shape many frames share, and
 * no file ties their owners' names to a library class.
 */

/** The owner of ResumingContinuation2: its two-argument suspend function resume, in compiled form. */
interface SuspendOwner {
    fun resume(first: Any?, second: Any?, continuation: ContinuationImpl): Any?
}

/**
 * The owner of SuspendingCallContinuation, which names it LayoutNodeState (the tree gives that
 * name to other things: compose ui's AlignmentLines in the left-out LayoutNodeState.kt, foundation's
 * PagerState in the left-out MutateContinuation and ConditionalLauncher). Its suspend function
 * execute(Int, StateKeys?) in compiled form; the frame keeps both arguments.
 */
interface FrC43LayoutNodeState {
    fun execute(index: Int, keys: FrC43StateKeys?, continuation: ContinuationImpl): Any?
}

/**
 * What SuspendingCallContinuation names StateKeys: execute's second argument, which it only keeps
 * (the left-out ComponentDefaults gives the name to another thing, a holder of static composables).
 */
interface FrC43StateKeys

/**
 * The owner of SuspendingContinuationState, which names it ViewModel (not androidx's ViewModel,
 * which has no process): its two-argument suspend function process, in compiled form.
 */
interface FrC43ViewModel {
    fun process(first: Any?, second: Any?, continuation: ContinuationImpl): Any?
}

/**
 * The owner of TypedContinuation, which names it PromoCodeParams (the build's PromoCodeParams is
 * the players report filter's copy holder, which no instance has): its two-argument suspend
 * function load, in compiled form. The frame keeps a String, a Function1 and a DataLoader.
 */
interface FrC43PromoCodeParams {
    fun load(first: Any?, second: Any?, continuation: ContinuationImpl): Any?
}
