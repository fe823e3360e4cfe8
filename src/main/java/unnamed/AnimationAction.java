package unnamed;

/** A running animation kept by key (CallbackRegistry cancels it, DialogStateObserver disposes of it). */
public interface AnimationAction {
    void cancel();

    void dispose();
}
