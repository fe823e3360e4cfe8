/*
 * Starts a transition on a view group at its next draw. beginDelayedTransition registers the root
 * in pendingScenes, then uses sceneChangeSetup to pause transitions already running on it and
 * capture start values. It then attaches a TransitionAttachListener for attach changes and
 * pre-draw. Running transitions are looked up in a per-thread map reached through
 * getRunningTransitions.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionUtil {
    public static final DefaultTransition defaultTransition = new DefaultTransition();

    public static final ThreadLocal runningTransitions = new ThreadLocal<>();
    public static final ArrayList pendingScenes = new ArrayList<>();

    public static ArrayMap getRunningTransitions() {
        // The map is held weakly per thread; if none was set or it has been collected, a fresh
        // empty map is stored and returned.
        WeakReference weakReference = (WeakReference) runningTransitions.get();
        if (weakReference != null) {
            ArrayMap arrayMap = (ArrayMap) weakReference.get();
            if (arrayMap != null) {
                return arrayMap;
            }
        }
        ArrayMap arrayMap2 = new ArrayMap(0);
        runningTransitions.set(new WeakReference<>(arrayMap2));
        return arrayMap2;
    }

    public static void sceneChangeSetup(final ViewGroup viewGroup, final Transition transition) {
        ArrayList arrayList = (ArrayList) getRunningTransitions().get(viewGroup);
        if (arrayList != null && arrayList.size() > 0) {
            for (Transition running : (ArrayList<Transition>) arrayList) {
                running.pause(viewGroup);
            }
        }
        if (transition != null) {
            transition.captureValues(viewGroup, true);
        }
        if (viewGroup.getTag(TransitionIds.transition_current_scene) != null) {
            SceneTagCleaner.clear();
        }
    }

    public static void beginDelayedTransition(final ViewGroup viewGroup, final Transition transition) {
        ArrayList arrayList = pendingScenes;
        // A root that is already pending, or not yet laid out, is left alone, so repeated calls
        // before the draw add nothing.
        if (!arrayList.contains(viewGroup) && viewGroup.isLaidOut()) {
            arrayList.add(viewGroup);
            // Works on clone() of the given transition, or of defaultTransition when none is
            // given.
            Transition clone = (transition == null ? defaultTransition : transition).clone();
            sceneChangeSetup(viewGroup, clone);
            viewGroup.setTag(TransitionIds.transition_current_scene, null);
            if (clone != null) {
                TransitionAttachListener transitionAttachListener = new TransitionAttachListener();
                transitionAttachListener.transition = clone;
                transitionAttachListener.sceneRoot = viewGroup;
                viewGroup.addOnAttachStateChangeListener(transitionAttachListener);
                viewGroup.getViewTreeObserver().addOnPreDrawListener(transitionAttachListener);
            }
        }
    }
}
