package unnamed;

/** What BaseSignal is as a sink. */
public interface SignalSink {
}
