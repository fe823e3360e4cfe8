/*
 * Bundles three deferred actions into one no-argument function, and invoke picks one by kind. Kind
 * 0 runs a transition on a container through the f member of a captured androidx.fragment.app.g.
 * Kind 1 either completes at once through onTransitionEnd or animates back through animateBack.
 * Any other kind detaches listeners from a view. The first constructor always builds kind 1, while
 * the second accepts any kind. The captured fields are untyped, and each branch casts them, so a
 * kind paired with the wrong objects fails with ClassCastException.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import kotlin.jvm.internal.Lambda

class FragmentTransitionLambda : Lambda<Unit>, Function0<Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val capturedReference: Any?

    @JvmField
    val capturedValue: Any?

    @JvmField
    val capturedContainer: Any?

    constructor(effect: androidx.fragment.app.g, transition: Any?, container: ViewGroup) : super(0) {
        kind = 1
        capturedReference = effect
        capturedValue = transition
        capturedContainer = container
    }

    constructor(capturedReference: Any?, kind: Int, capturedContainer: Any?, capturedValue: Any?) : super(0) {
        this.kind = kind
        this.capturedReference = capturedReference
        this.capturedContainer = capturedContainer
        this.capturedValue = capturedValue
    }

    override fun invoke() {
        when (kind) {
            // Here the captured value is passed to runTransition unchanged, and the container must
            // be a ViewGroup.
            0 -> {
                (capturedReference as androidx.fragment.app.g).f.runTransition(capturedContainer as ViewGroup, capturedValue)
            }

            1 -> {
                val effect = capturedReference as androidx.fragment.app.g
                val transitionInfos = effect.c
                val transitionImpl = effect.f
                // An empty list falls straight through to the animate-back path below.
                if (!transitionInfos.isEmpty()) {
                    for (info in transitionInfos) {
                        // The first entry whose operation is not seeking ends the loop, and
                        // onTransitionEnd receives the fragment of entry 0 together with an
                        // IndexedRunnable built on the effect.
                        if (!(info as TransitionEntry).operation.seeking) {
                            if (FragmentManager.isLoggingEnabled(2)) {
                                Log.v("FragmentManager", "Completing animating immediately")
                            }
                            val signal = CancelSignal()
                            transitionImpl.onTransitionEnd(
                                (transitionInfos[0] as TransitionEntry).operation.fragment,
                                capturedValue,
                                signal,
                                IndexedRunnable(effect, 11)
                            )
                            // The signal is cancelled right after onTransitionEnd is called, and
                            // the return keeps the animate-back path from also running.
                            signal.cancel()
                            return
                        }
                    }
                }
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                // This point is reached only when the list is empty or every operation is seeking;
                // q must be non-null here, or !! throws.
                val controller = effect.q!!
                val container = capturedContainer as ViewGroup
                transitionImpl.animateBack(controller, IndexedTask(9, effect, container))
            }

            else -> {
                // The captured reference must be an AttachableView, the container field holds the
                // AttachListener to remove, and the value field holds the ContainerListener
                // dropped from the view's ListenerHolder.
                val view: View = capturedReference as AttachableView
                view.removeOnAttachStateChangeListener(capturedContainer as AttachListener)
                val listener = capturedValue as ContainerListener
                ListenerHolder.of(view).listeners.remove(listener)
            }
        }
    }
}
