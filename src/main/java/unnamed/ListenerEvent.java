package unnamed;

/** The event LifecycleListener.onEvent receives. */
public interface ListenerEvent {
}
