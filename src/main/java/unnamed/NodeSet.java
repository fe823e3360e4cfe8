package unnamed;

import java.util.LinkedHashSet;

/** The set of tracked nodes a NodeTracker holds pending, in the order they came. */
public final class NodeSet extends LinkedHashSet<TrackedNode> {
}
