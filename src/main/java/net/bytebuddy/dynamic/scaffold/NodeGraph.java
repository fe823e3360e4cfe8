/*
 * Wraps an ordered map from method keys to graph nodes as a MethodGraph. listNodes copies the
 * map's values, in insertion order, into a NodeList. locate builds a detached key from a signature
 * token and looks it up. Equality and hash code depend only on the map's contents, so two graphs
 * with equal maps are interchangeable.
 */
package net.bytebuddy.dynamic.scaffold;

import unnamed.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import net.bytebuddy.description.method.MethodDescription;

import net.bytebuddy.dynamic.scaffold.MethodGraph;

public final class NodeGraph implements MethodGraph {
	public final LinkedHashMap nodes;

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
		return this.nodes.hashCode() + NodeGraph.class.hashCode() * 31;
	}

	public NodeGraph(LinkedHashMap nodes) {
		this.nodes = nodes;
	}

	@Override
	public final MethodGraph.NodeList listNodes() {
		ArrayList values = new ArrayList(this.nodes.values());

		return new MethodGraph.NodeList(values);
	}

	@Override
	public final MethodGraph.Node locate(MethodDescription.SignatureToken descriptor) {
		List parameters = descriptor.getParameterTypes();
		MethodDescription.TypeToken key = new MethodDescription.TypeToken(descriptor.getReturnType(), parameters);

		// The key combines the method name, the parameter count and a one-element set holding the
		// return-and-parameter type token. A miss yields Node.Unresolved.INSTANCE, so callers
		// never receive null.
		MethodGraph.Node node = (MethodGraph.Node)this.nodes.get(new MethodGraph.Compiler.Default.Key.Detached(descriptor.getName(), parameters.size(), Collections.singleton(key)));
		return node == null ? MethodGraph.Node.Unresolved.INSTANCE : node;
	}
}
