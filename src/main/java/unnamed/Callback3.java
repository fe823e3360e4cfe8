package unnamed;

/** A callback a host runs (CallbackFunction, MultiCaseCollector). */
public interface Callback3 {
    void run();
}
