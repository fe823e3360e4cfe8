package unnamed;

/** What BaseSignal is as a source. */
public interface SignalSource {
}
