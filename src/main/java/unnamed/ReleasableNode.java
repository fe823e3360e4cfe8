package unnamed;

/** A node released as soon as the NodeTracker meets it (ComposeLambdaDispatcher case 10). */
public interface ReleasableNode {
    void release();
}
