package unnamed

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.launch

/**
 * The library lambdas R8 gathered with the app's two-argument lambdas as ActionInvoker, moved out
 * of it as they stood (see its line in excluded-sources.txt). The libraries construct them.
 */
class ActionInvokerLibrary(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Runs when a set of changed objects arrives. It applies an action to every recorded
            // read object and then sends a signal to every registered channel, all under one lock.
            6 -> {
                val notifier = payload as SnapshotChangeNotifier
                val changed = p1 as Set<*>
                val snapshot = p2 as rd8
                // Both the observed set and the channel set are read and changed here, so the
                // whole pass stays inside the notifier's lock.
                synchronized(notifier.lock) {
                    val observed = notifier.readObjects
                    // The action is built once with the changed set and the notifier, then applied
                    // to each stored element in turn.
                    val action = ElementInvoker(5, changed, notifier) as (Any?) -> Unit
                    // Visits every occupied slot of the scatter set
                    val elements = observed.b
                    val metadata = observed.a
                    // Groups 0 through size minus 2 are visited and the last metadata word is
                    // never read. With a size of 4, groups 0, 1 and 2 are walked.
                    val lastIndex = metadata.size - 2
                    // A metadata array shorter than two words gives a negative lastIndex, and the
                    // loop is skipped.
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // Each Long packs eight one-byte slot markers. This test skips a whole
                            // group when every marker in it is empty or deleted, so only groups
                            // holding at least one element are scanned byte by byte.
                            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last. With
                                // lastIndex 2, index 0 gives 8 - 0, while index 2 gives inv(0) =
                                // -1, ushr 31 = 1, so 8 - 1 = 7.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    // A low byte below 128 has its high bit clear, which marks a
                                    // full slot; empty and deleted markers have the high bit set.
                                    if ((slot and 0xffL) < 128L) {
                                        // Group index times eight plus the byte offset gives the
                                        // element position. Group 2, offset 3 reads element 19.
                                        action(elements[(index shl 3) + offset])
                                    }
                                    // Moves the next slot's marker into the low byte for the
                                    // following test.
                                    slot = slot shr 8
                                }
                                // A group scanned with fewer than eight bytes can only be the last
                                // one, so the walk ends here.
                                if (count != 8) {
                                    break
                                }
                            }
                            // Also ends the walk when the last group was skipped by the test
                            // above.
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    // Wakes up every waiting channel
                    val channels = notifier.channels
                    // Repeats the same group walk over the channel set. trySend never suspends, so
                    // waiting receivers are signalled without blocking while the lock is held. Its
                    // result is ignored, so a full or closed channel does not stop the loop.
                    val channelElements = channels.b
                    val channelMetadata = channels.a
                    val channelLastIndex = channelMetadata.size - 2
                    if (channelLastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = channelMetadata[index]
                            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                val count = 8 - ((index - channelLastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (channelElements[(index shl 3) + offset] as SendChannel<Unit>).trySend(Unit)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == channelLastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    // Runs only after every channel has been sent its signal, and still inside the
                    // lock.
                    notifier.channels.e()
                }
                return Unit
            }
            18 -> {
                // Records changed objects for later invalidation and may wake a suspended waiter.
                val callback = payload as s37
                val value = p1 as Set<*>
                val snapshot = p2 as rd8
                // Stays null unless the state check below passes, so the resume at the end does
                // nothing in that case.
                var continuation: CancellableContinuation<Unit>? = null
                // Recording and taking the continuation happen together under the callback's lock.
                synchronized(callback.c) {
                    // Enum comparison uses declaration order, so only Idle and the states declared
                    // after it pass. States declared earlier, such as ShutDown, record nothing.
                    if ((callback.u.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                        val invalidations = callback.h
                        // Only states read during composition are recorded
                        if (value is zo7) {
                            // Fast path: when the set is a zo7, its backing set is scanned group
                            // by group, using the same byte markers as in kind 6.
                            val set = value.a
                            val elements = set.b
                            val metadata = set.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var index = 0
                                while (true) {
                                    var slot = metadata[index]
                                    if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (offset in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(index shl 3) + offset]
                                                // Elements that are not si8 are always recorded; an
                                                // si8 is recorded only when c(1) returns true.
                                                if (element !is si8 || element.c(1)) {
                                                    invalidations.d(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        } else {
                            // Any other Set is iterated in the ordinary way, with the same si8
                            // filter.
                            for (element in value) {
                                if (element is si8 && !element.c(1)) {
                                    continue
                                }
                                invalidations.d(element)
                            }
                        }
                        // The continuation is taken only after all elements have been recorded.
                        continuation = callback.C()
                    }
                }
                // Resumed after the lock is released, so code run by the resume does not run while
                // the lock is held.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }
            28 -> {
                // Has the shape of a CoroutineContext fold operation, taking an Int accumulator
                // and one element. The work is forwarded to SafeCollector_commonKt.a.
                val source = payload as SafeCollector<*>
                val acc = p1 as Int
                val key = p2 as CoroutineContext.Element
                return SafeCollector_commonKt.a(source, acc, key)
            }
            else -> {
                // Fallback for every other kind: p1 and p2 must be Floats.
                val callback = payload as vq7
                val f1 = p1 as Float
                val f2 = p2 as Float
                // The coroutine starts on the scope returned by U0. The returned Job is not kept,
                // so this call does not wait for the work to finish.
                callback.U0().launch(block = uq7(callback, f1, f2, null) as suspend CoroutineScope.() -> Unit)
                // Always returns true, whatever happens later in the launched coroutine.
                return true
            }
        }
    }
}
