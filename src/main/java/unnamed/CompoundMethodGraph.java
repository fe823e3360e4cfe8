/*
 * Bundles a type's own method graph with its superclass graph and a map of per-interface graphs,
 * so callers can look up methods either in the type itself or in one chosen parent. Listing nodes
 * and locating a signature go only to the primary graph. The superclass graph is returned as
 * stored, and an interface graph is looked up by its type description. Equality and hashing cover
 * all three parts.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import java.util.Map;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.MethodGraph;

public final class CompoundMethodGraph implements TypeGraphSource {

	public final MethodGraph primary;

	public final MethodGraph superClassGraph;

	/**
	 * Raw map read with TypeDescription keys, and its values are cast to MethodGraph.
	 */
	public final Map interfaceGraphs;

	public CompoundMethodGraph(MethodGraph primary,
							   MethodGraph superClassGraph,
							   Map interfaceGraphs) {
		this.primary = primary;
		this.superClassGraph = superClassGraph;
		this.interfaceGraphs = interfaceGraphs;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || CompoundMethodGraph.class != other.getClass()) return false;

		CompoundMethodGraph u = (CompoundMethodGraph) other;
		return primary.equals(u.primary)
				&& superClassGraph.equals(u.superClassGraph)
				&& interfaceGraphs.equals(u.interfaceGraphs);
	}

	@Override
	public int hashCode() {
		int result = CompoundMethodGraph.class.hashCode();
		result = 31 * result + primary.hashCode();
		result = 31 * result + superClassGraph.hashCode();
		result = 31 * result + interfaceGraphs.hashCode();
		return result;
	}

	@Override
	public MethodGraph.NodeList listNodes() {
		return primary.listNodes();
	}

	@Override
	public MethodGraph.Node locate(MethodDescription.SignatureToken methodKey) {
		return primary.locate(methodKey);
	}

	@Override
	public MethodGraph getSuperClassGraph() {
		return superClassGraph;
	}

	@Override
	public MethodGraph getInterfaceGraph(TypeDescription interfaceType) {
		MethodGraph interfaceGraph = (MethodGraph) interfaceGraphs.get(interfaceType);
		// An interface with no entry yields the shared empty graph instead of null, so callers
		// need no null check.
		return interfaceGraph == null
				? MethodGraph.Empty.INSTANCE
				: interfaceGraph;
	}
}
