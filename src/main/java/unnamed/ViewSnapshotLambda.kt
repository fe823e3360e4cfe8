/*
 * Adapts an owner view into Function1 by kind. Kind 0 forwards an accessibility event to the
 * view's parent. Any other kind starts snapshot read observation for a target.
 */
package unnamed

import android.view.accessibility.AccessibilityEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ViewSnapshotLambda(
    val owner: OwnerView,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val event = arg as AccessibilityEvent
                val view = owner.view
                // Returns the parent's Boolean result rather than Unit.
                return view.getParent()
                    .requestSendAccessibilityEvent(view, event)
            }

            else -> {
                val target = arg as SnapshotTarget
                val ownerView = owner
                // Observation starts only when the target is still in its registry; otherwise
                // nothing happens and Unit is returned.
                if (target.registry.contains(target)) {
                    ownerView.view.getSnapshotObserver()
                        .observer.observeReads(target,
                            ownerView.snapshotCallback,
                            DispatchLambda2(2, target, ownerView)
                        )
                }
                return Unit
            }
        }
    }
}
