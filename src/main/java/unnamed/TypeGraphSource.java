package unnamed;

import net.bytebuddy.dynamic.scaffold.MethodGraph;
import net.bytebuddy.description.type.TypeDescription;

/**
 * Aggregates the super class graph and the interfaces graphs.
 */
public interface TypeGraphSource extends MethodGraph {

    /**
     * Returns the method graph for the super class.
     */
    MethodGraph getSuperClassGraph();

    /**
     * Returns the method graph for the given interface.
     */
    MethodGraph getInterfaceGraph(TypeDescription typeDescription);
}
