package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts the objects a pass walks through (ComposeLambdaDispatcher case 10): tracked nodes go to
 * the pending set, created on the first one, and to the listeners; scopes are attached.
 */
public final class NodeTracker {
    public NodeSet pending;
    public final List<TrackedNode> listeners = new ArrayList<>();
    public final List<NodeScope> attached = new ArrayList<>();

    public void attach(NodeScope scope) {
        attached.add(scope);
    }
}
