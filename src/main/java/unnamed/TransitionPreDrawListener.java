/*
 * Starts a pending transition on a scene root at that root's next pre-draw pass, or abandons it if
 * the root leaves the window first. onPreDraw unregisters both callbacks and claims the root from
 * TransitionUtil.pendingScenes. It then adds the transition to the root's running list, resumes
 * transitions already running there and plays the new one. On detach, the listener unregisters,
 * drops the pending entry, resumes running transitions and clears captured values. Both fields
 * must be set before registration, because both handlers use them without null checks.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public Transition transition;
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        Transition transition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;
        // Unregistering first makes this a one-shot listener, so later frames no longer call it.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // If the root is no longer pending, the transition is not started; returning true lets the
        // frame draw either way.
        if (!TransitionUtil.pendingScenes.remove(sceneRoot)) return true;
        ArrayMap runningTransitions = TransitionUtil.getRunningTransitions();

        ArrayList<Transition> currentTransitions = (ArrayList<Transition>) runningTransitions.get(sceneRoot);
        ArrayList<Transition> previousTransitions = null;
        // Earlier transitions are copied before the new one is added, so the resume loop below
        // covers only those that were already running.
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<Transition>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (!currentTransitions.isEmpty()) {
            previousTransitions = new ArrayList<>(currentTransitions);
        }

        currentTransitions.add(transition);
        // The end listener is given the shared running-transitions map along with this listener.
        transition.addListener(new TransitionEndListener(this, runningTransitions));
        transition.captureValues(sceneRoot, false);

        if (previousTransitions != null) for (Transition previousTransition : previousTransitions) previousTransition.resume(sceneRoot);

        transition.playTransition(sceneRoot);
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {}

    @Override
    public final void onViewDetachedFromWindow(View v) {
        ViewGroup sceneRoot = this.sceneRoot;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionUtil.pendingScenes.remove(sceneRoot);

        ArrayList<Transition> runningTransitions = (ArrayList<Transition>) TransitionUtil.getRunningTransitions().get(sceneRoot);
        // On detach, transitions still listed for the root are resumed, and then the pending
        // transition's captured values are cleared.
        if (runningTransitions != null && !runningTransitions.isEmpty()) for (Transition runningTransition : runningTransitions) runningTransition.resume(sceneRoot);

        this.transition.clearValues(true);
    }
}
