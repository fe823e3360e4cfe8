/*
 * The constructor that is used picks the behavior: the visibility constructor sets kind 0 and the
 * group constructor sets kind 1. Both kinds share the count and handled fields but give them
 * different meanings. onAnimationEnd and runStart branch on kind and cast target to AnimatedView
 * or AnimationGroup to match, so kind and target must always agree.
 */
package unnamed;

/**
 * Kind 0 shows a view on start and restores its visibility on end unless cancelled;
 * kind 1 reports start and end of a whole group of animations.
 */
public final class AnimationListenerAdapter extends ActionDispatcher {
    public final int kind;
    public final Object target;
    /**
     * For kind 0, the visibility to restore at the end. For kind 1, how many of the group's
     * animators have ended since the last reset.
     */
    public int count;
    /**
     * For kind 0, set once the animation is cancelled. For kind 1, set once the group start has
     * been reported, so the start callback fires only once per run.
     */
    public boolean handled;

    public AnimationListenerAdapter(AnimatedView animatedView, int visibility) {
        this.kind = 0;
        this.target = animatedView;
        this.count = visibility;
        this.handled = false;
    }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 0:
                this.handled = true;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // A cancelled run skips the restore and leaves the visibility that runStart set.
                if (!this.handled) {
                    AnimatedView animatedView = (AnimatedView) target;
                    animatedView.view.setVisibility(this.count);
                    break;
                }
                break;
            default:
                // Each ended animator adds one. With three animators, the third end brings count
                // to 3, which fires the group end callback and resets the state.
                int finished = this.count + 1;
                this.count = finished;
                AnimationGroup animationGroup = (AnimationGroup) target;
                if (finished == animationGroup.animators.size()) {
                    AnimationCallback callback = animationGroup.callback;
                    if (callback != null) {
                        callback.onAnimationEnd();
                    }
                    // Resetting count and handled lets the next run count again from zero and
                    // report its start again; the group's running flag is cleared as well.
                    this.count = 0;
                    this.handled = false;
                    animationGroup.running = false;
                    break;
                }
                break;
        }
    }

    @Override
    public final void runStart() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Visibility 0 is applied at start; the value passed to the constructor is applied
            // only at end.
            case 0:
                ((AnimatedView) target).view.setVisibility(0);
                break;
            default:
                // Every animator in a group calls this, but only the first call in a run reaches
                // the start callback.
                if (!this.handled) {
                    this.handled = true;
                    AnimationCallback callback = ((AnimationGroup) target).callback;
                    if (callback != null) {
                        callback.onAnimationStart();
                    }
                    break;
                }
                break;
        }
    }

    public AnimationListenerAdapter(AnimationGroup animationGroup) {
        this.kind = 1;
        this.target = animationGroup;
        this.handled = false;
        this.count = 0;
    }
}
