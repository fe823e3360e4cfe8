package unnamed;

/** The shared empty NodeSet. */
public final class NodeSets {
    public static final NodeSet EMPTY = new NodeSet();

    private NodeSets() {
    }
}
