/*
 * Abstract type that implements both SignalSource and SignalSink and adds no members.
 */
package unnamed;

public abstract class BaseSignal implements SignalSource, SignalSink {}
