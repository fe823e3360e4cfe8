/*
 * A single listener class that serves three roles, chosen by mode. Mode 0 handles cancel for a
 * TransitionSet: it drops the transition from the pending ones and, once no animators remain,
 * reports cancel and then end. Mode 1 starts the set on the first child start and ends it when its
 * pending count reaches zero. Mode 2 runs the owner's animators when a transition ends. Modes 1
 * and 2 remove this listener from the transition after handling its end.
 */
package unnamed;


public final class SwitchingTransitionListener extends TransitionListenerAdapter {
    
    public final int mode;
    public Transition owner;

    public SwitchingTransitionListener(Transition transition, int mode) {
        this.mode = mode;
        this.owner = transition;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        switch (this.mode) {
            case 0:
                TransitionSet set = (TransitionSet) this.owner;
                set.pendingTransitions.remove(transition);
                if (!set.hasAnimators()) {
                    set.notifyListeners(TransitionState.CANCEL, false);
                    // mEnded is set between the two notifications, so END listeners already see
                    // the set as ended.
                    set.mEnded = true;
                    set.notifyListeners(TransitionState.END, false);
                    break;
                }
                break;
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet set = (TransitionSet) this.owner;
                // With pendingCount 2, the first end leaves 1 and the second reaches 0, which ends
                // the set.
                int size = set.pendingCount - 1;
                set.pendingCount = size;
                if (size == 0) {
                    set.started = false;
                    set.end();
                }
                transition.removeListener(this);
                break;
            case 2:
                this.owner.runAnimators();
                transition.removeListener(this);
                break;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet set = (TransitionSet) this.owner;
                // The started flag lets only the first child start start the set.
                if (!set.started) {
                    set.start();
                    set.started = true;
                    break;
                }
                break;
        }
    }

    /**
     * owner is left null here; the field is not final, so it can be assigned later, and mode 1
     * callbacks read it.
     */
    public SwitchingTransitionListener() {
        this.mode = 1;
    }

}
