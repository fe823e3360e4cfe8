/*
 * Read-only method graph kept as an insertion-ordered map from detached signature keys to nodes.
 * Lookups, listing, equality and hashing all depend only on that map.
 */
package net.bytebuddy.dynamic.scaffold;

import unnamed.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.bytebuddy.description.method.MethodDescription;

import net.bytebuddy.dynamic.scaffold.MethodGraph;

public final class MethodNodeMap implements MethodGraph {
    public final LinkedHashMap nodesByKey;

    public MethodNodeMap(LinkedHashMap nodesByKey) {
        this.nodesByKey = nodesByKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(obj != null) {
            Class type = obj.getClass();
            if (MethodNodeMap.class != type) {
                return false;
            }
            else if(this.nodesByKey.equals(((MethodNodeMap) obj).nodesByKey)){
                return true;

            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.nodesByKey.hashCode() + (MethodNodeMap.class.hashCode() * 31);
    }

    @Override
    public final MethodGraph.NodeList listNodes() {
        // Copies the values into a new list in the map's insertion order, so changes to the
        // returned list do not reach the map.
        return new MethodGraph.NodeList(new ArrayList(this.nodesByKey.values()));
    }

    @Override
    public final MethodGraph.Node locate(MethodDescription.SignatureToken key) {
        // The token is wrapped in a Detached key before lookup, and an absent key or a null value
        // yields the Unresolved singleton, so this never returns null.
        MethodGraph.Node node = (MethodGraph.Node) this.nodesByKey.get(MethodGraph.Compiler.Default.Key.Detached.of(key));
        if (node == null) {
            node = MethodGraph.Node.Unresolved.INSTANCE;
        }

        return node;
    }
}
