@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/*
 * Gaps of ten compiled continuation frames: org.galtalin.crypt.impl's CryptStepR, S, T,
 * U and Y, DelegatingContinuation, FetchContinuation, FetchScheduleContinuation and
 * GeneratorContinuation. The first commit holds no body of the suspend functions these frames
 * belong to, and nothing in the tree makes or calls the frames, so each owner is written from its
 * frame alone: an interface with just the member the frame calls, in the compiled form it calls it
 * (the continuation last, as FlowSource.collectWith), or with no member where the frame only stores it.
 */

/** The caller's continuation a frame is made with (handed to ContinuationImpl as its completion). */
typealias Completion = Continuation<Any?>

/** A callback CryptStepR's frame keeps (two of them); the frame only stores it. */
interface CryptCallback

/** The owner of CryptStepR's suspend function; its frame only stores it (its re-entry is gone). */
interface CryptWorker

/** The owner of CryptStepS's, T's and U's suspend functions; their frames only store it. */
interface CryptKeyWorker

/** The owner of CryptStepY's suspend function; its frame only stores it. */
interface CryptHelper

/** The owner DelegatingContinuation re-enters. */
interface ContinuationDelegate {
    /** resume(a, b) in its compiled form; the frame re-enters with null arguments. */
    fun resume(first: Any?, second: Any?, continuation: ContinuationImpl): Any?
}

/** The owner FetchContinuation re-enters. */
interface DataFetcher {
    /** fetch(a, b, Int, Int) in its compiled form; the frame re-enters with null and zero arguments. */
    fun fetch(first: Any?, second: Any?, third: Int, fourth: Int, continuation: ContinuationImpl): Any?
}

/** The owner FetchScheduleContinuation re-enters. */
interface ProcessOwner {
    /** process(a) in its compiled form; the frame re-enters with a null argument. */
    fun process(argument: Any?, continuation: ContinuationImpl): Any?
}

/** The owner GeneratorContinuation re-enters. */
interface GeneratorStateMachine {
    /** generate() in its compiled form. */
    fun generate(continuation: ContinuationImpl): Any?
}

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
interface PerformActionOwner {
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

/*
 * Owners of four compiled continuation frames: ResumingContinuation2,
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
interface SuspendingCallOwner {
    fun execute(index: Int, keys: SuspendingCallKeys?, continuation: ContinuationImpl): Any?
}

/**
 * What SuspendingCallContinuation names StateKeys: execute's second argument, which it only keeps
 * (the left-out ComponentDefaults gives the name to another thing, a holder of static composables).
 */
interface SuspendingCallKeys

/**
 * The owner of SuspendingContinuationState, which names it ViewModel (not androidx's ViewModel,
 * which has no process): its two-argument suspend function process, in compiled form.
 */
interface ProcessingOwner {
    fun process(first: Any?, second: Any?, continuation: ContinuationImpl): Any?
}

/**
 * The owner of TypedContinuation, which names it PromoCodeParams (the build's PromoCodeParams is
 * the players report filter's copy holder, which no instance has): its two-argument suspend
 * function load, in compiled form. The frame keeps a String, a Function1 and a DataLoader.
 */
interface TypedLoadOwner {
    fun load(first: Any?, second: Any?, continuation: ContinuationImpl): Any?
}
