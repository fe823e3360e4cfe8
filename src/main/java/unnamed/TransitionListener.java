/*
 * Listener for transition lifecycle events. The two-argument start and end overloads forward to
 * the one-argument versions, so implementers that do not override them never see the reverse flag.
 */
package unnamed;


public interface TransitionListener {
    void onTransitionCancel(TransitionEffect transition);

    void onTransitionEnd(TransitionEffect transition);

    void onTransitionPause(TransitionEffect transition);

    void onTransitionResume(TransitionEffect transition);

    void onTransitionStart(TransitionEffect transition);

    default void onTransitionEnd(TransitionEffect transition, boolean reverse) {
        onTransitionEnd(transition);
    }

    default void onTransitionStart(TransitionEffect transition, boolean reverse) {
        onTransitionStart(transition);
    }
}
