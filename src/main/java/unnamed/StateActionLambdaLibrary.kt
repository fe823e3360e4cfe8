/*
 * Dispatches on caseId so that one Function1 class carries many unrelated callbacks. Each case
 * casts owner to its own type and value to its argument type, acts, and returns a result. Cases 1,
 * 3, 21 and 22 return a value; the other cases return Unit. An unlisted caseId throws
 * IllegalArgumentException, and pairing a caseId with the wrong owner or value type fails with
 * ClassCastException at the first cast.
 */
package unnamed

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.node.TraversableNode
import kotlinx.coroutines.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The library lambdas R8 gathered with the app's one-argument lambdas as StateActionLambda, moved
 * out of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class StateActionLambdaLibrary(
    val owner: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            1 -> {
                val descriptor = owner as SerialDescriptor
                val index = value as Int
                return descriptor.f(index) + ": " + descriptor.h(index).a()
            }
            2 -> {
                val holder = owner as PolymorphicSerializerHolder
                val builder = value as z11
                KeyEventUtils.R0(String.Companion)
                builder.a("type", hk8.b)
                // The value element's descriptor is named "kotlinx.serialization.Polymorphic<"
                // plus the held class's simple name plus ">".
                builder.a(
                    "value",
                    BaseItem.j(
                        "kotlinx.serialization.Polymorphic<" + holder.a.simpleName + ">",
                        pv7.b,
                        arrayOf<SerialDescriptor>(),
                    ),
                )
                builder.b = holder.b
                return Unit
            }
            3 -> {
                // Case 3 shares one list through the ref across traversal calls; the ref holds
                // null until the first visited node.
                val nodes = owner as Ref.ObjectRef<MutableList<Any?>?>
                val node = value as ToggleHandler2
                val item = (node as y99).o
                // Collect into the shared list, creating it on the first match.
                var current = nodes.element
                if (current != null) {
                    current.add(item)
                } else {
                    // The first visit creates the list, and the line after it stores the list back
                    // in the ref.
                    current = mutableListOf(item)
                }
                nodes.element = current
                // Children of a collected node are skipped while its siblings are still visited,
                // so no nested match is collected under it.
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            // Case 10 receives the effect job's completion cause, and all of its state changes run
            // under the lock held in effect.c.
            10 -> {
                val effect = owner as RecomposerEffect
                val cause = value as Throwable
                val exception = CancellationException("Recomposer effect job completed", cause)
                synchronized(effect.c) {
                    val job = effect.d
                    // With a job present, the state goes to ShuttingDown and the job is cancelled
                    // with the wrapped cause; CaseDispatchFunction case 19 then runs on its
                    // completion. With no job, the exception is stored and the state goes straight
                    // to ShutDown.
                    if (job != null) {
                        effect.u.value = Recomposer.State.ShuttingDown
                        job.cancel(exception)
                        effect.r = null
                        job.invokeOnCompletion(CaseDispatchFunction(19, effect, cause))
                    } else {
                        effect.e = exception
                        effect.u.value = Recomposer.State.ShutDown
                    }
                }
                return Unit
            }
            11 -> {
                (owner as EditorInputConnection).a(value as Callback)
                return Unit
            }
            // Case 21 adds the leftover fraction in scroll.f to the new delta. For example, an old
            // value of 10, a delta of 2.6 and a leftover of 0.3 give 12.9; if b17.b leaves 12.9
            // unchanged, 2.9 rounds to 3, the position becomes 13, the leftover becomes -0.1, and
            // 2.6 is returned.
            21 -> {
                val scroll = owner as ScrollStateImpl
                val projectedDelta = value as Float
                val canScrollForward = scroll.a
                val oldValue = canScrollForward.e()
                val expectedPosition = oldValue + projectedDelta + scroll.f
                val clampedPosition = b17.b(expectedPosition, 0.0f, scroll.e.e().toFloat())
                val changed = clampedPosition != expectedPosition
                val deltaToApply = clampedPosition - oldValue
                val pixelsToApply = Math.round(deltaToApply)
                canScrollForward.f(canScrollForward.e() + pixelsToApply)
                // Keep the fractional remainder for the next delta.
                scroll.f = deltaToApply - pixelsToApply
                // When the bound changes the position, only the delta actually applied is reported
                // back; otherwise the caller sees the whole projected delta as consumed.
                return if (changed) deltaToApply else projectedDelta
            }
            22 -> {
                val dragHolder = owner as DraggableStateHolder
                val offset = value as LongValueHolder
                val result = dragHolder.c(
                    dragHolder.k,
                    offset.a,
                    dragHolder.j,
                )
                return LongValueHolder(result)
            }
            23 -> {
                val session = owner as SessionHolder
                val focusState = value as FocusStateImpl
                // Only losing focus acts, by passing -1; gaining focus does nothing.
                if (!focusState.isFocused) {
                    session.b.c1(-1)
                }
                return Unit
            }
            24 -> {
                val handler = owner as vk5
                val change = value as xk6
                val consumed = handler.a(change.c)
                if (consumed) {
                    change.a()
                }
                return Unit
            }
            // Case 27 puts the first watched object in list.c. A second object moves both into a
            // new SubscriptionList in list.e and clears list.c, and every later object is added to
            // list.e, so list.c stays null whenever list.e is set.
            27 -> {
                val list = owner as SingleSubscriptionSnapshotFlowManager
                val r1 = list.f
                val r2 = list.f
                if (r1 != r2) {
                    Logger2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple " + "subscriptions")
                }
                val workingWatchSet = list.e
                val workingSoleWatchedObject = list.c
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        list.c = value
                    } else {
                        val subscriptionList = SubscriptionList()
                        subscriptionList.d(workingSoleWatchedObject)
                        subscriptionList.d(value)
                        list.e = subscriptionList
                        list.c = null
                    }
                } else {
                    if (workingSoleWatchedObject != null) {
                        Logger2.b("workingSoleWatchedObject must be null when " + "workingWatchSet is non-null")
                    }
                    workingWatchSet.d(value)
                }
                return Unit
            }
            else -> throw IllegalArgumentException("StateActionLambdaLibrary case $caseId")
        }
    }
}
