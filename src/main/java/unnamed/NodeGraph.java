package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import net.bytebuddy.dynamic.scaffold.MethodGraph;

public final class NodeGraph implements he5 {
	public final LinkedHashMap nodes;

	/**
	 * Equal only to another NodeGraph with an equal node map.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			LinkedHashMap nodes;
			if (other != null) {
				if (NodeGraph.class == other.getClass()) {
					nodes = ((NodeGraph)other).nodes;
                	return this.nodes.equals(nodes);
				}

				return false;
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Adding the class hash times 31 keeps this hash apart from the bare map's hash.
		return this.nodes.hashCode() + NodeGraph.class.hashCode() * 31;
	}

	public NodeGraph(LinkedHashMap nodes) {
		this.nodes = nodes;
	}

	@Override
	public final fe5 listNodes() {
		ArrayList values = new ArrayList(this.nodes.values());

		return new fe5(values);
	}

	@Override
	public final GraphNode locate(MethodKey descriptor) {
		List parameters = descriptor.parameters;
		TypeLoader key = new TypeLoader(descriptor.type, parameters);

		// Matches the name, the parameter count and one type-and-parameters key. A miss yields the
		// Unresolved node, never null.
		GraphNode node = (GraphNode)this.nodes.get(new MethodLookupKey(descriptor.name, parameters.size(), Collections.singleton(key), 0));
		return node == null ? MethodGraph.Node.Unresolved.INSTANCE : node;
	}
}
