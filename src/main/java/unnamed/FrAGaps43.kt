@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/*
 * Gaps of ten compiled continuation frames (round 43): org.galtalin.crypt.impl's CryptStepR, S, T,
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
