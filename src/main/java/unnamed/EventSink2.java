/*
 * Accepts Signal values through dispatch and extends EventSourceBase.
 */
package unnamed;

public interface EventSink2 extends EventSourceBase {
    void dispatch(Signal signal);
}
