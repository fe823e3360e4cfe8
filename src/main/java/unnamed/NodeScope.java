package unnamed;

/** A scope that a NodeTracker attaches (ComposeLambdaDispatcher case 10). */
public interface NodeScope {
}
