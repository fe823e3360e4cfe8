package unnamed;

/** A node that a NodeTracker keeps pending and as a listener (ComposeLambdaDispatcher case 10). */
public interface TrackedNode {
}
