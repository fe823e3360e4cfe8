package unnamed;

/** What EventSink2 extends; it declares no members. */
public interface EventSourceBase {
}
