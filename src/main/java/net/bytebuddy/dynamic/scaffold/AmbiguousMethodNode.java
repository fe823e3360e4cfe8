package net.bytebuddy.dynamic.scaffold;

import unnamed.*;

import java.util.Set;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.dynamic.scaffold.MethodGraph;

/**
 * A method graph node of the ambiguous sort.
 */
public final class AmbiguousMethodNode implements MethodGraph.Node {

    /**
     * The set of types backing this node.
     */
    public final MethodGraph.Compiler.Default.Key.Detached typeSet;

    /**
     * The representative for this method node.
     */
    public final MethodDescription representative;

    /**
     * The visibility of this method node.
     */
    public final Visibility visibility;

    /**
     * Creates a new ambiguous method node.
     *
     * @param typeSet            The backing type set.
     * @param representative     The representing method.
     * @param visibility         The visibility of this node.
     */
    public AmbiguousMethodNode(final MethodGraph.Compiler.Default.Key.Detached typeSet,
                               final MethodDescription representative,
                               final Visibility visibility) {
        this.typeSet = typeSet;
        this.representative = representative;
        this.visibility = visibility;
    }

    /**
     * Returns the type set's view itself.
     */
    @Override
    public final Set getMethodTypes() {
        return (Set) typeSet.getIdentifiers();
    }

    @Override
    public final MethodDescription getRepresentative() {
        return representative;
    }

    @Override
    public final Visibility getVisibility() {
        return visibility;
    }

    @Override
    public final MethodGraph.Node.Sort getSort() {
        return MethodGraph.Node.Sort.AMBIGUOUS;
    }

    /**
     * Equal only to another AmbiguousMethodNode with equal visibility, type set and
     * representative.
     */
    @Override
    public final boolean equals(final Object something) {
        if (this == something)
            return true;
        if (something == null || getClass() != something.getClass())
            return false;
        AmbiguousMethodNode ambiguousMethodNode = (AmbiguousMethodNode) something;
        return visibility.equals(ambiguousMethodNode.visibility) && typeSet.equals(ambiguousMethodNode.typeSet) && representative.equals(ambiguousMethodNode.representative);
    }

    @Override
    public final int hashCode() {
        // Seeding with the class hash matches equals, which also requires the same class, so nodes
        // of other classes with equal fields hash apart.
        int result = getClass().hashCode();
        result = 31 * result + typeSet.hashCode();
        result = 31 * result + representative.hashCode();
        result = 31 * result + visibility.hashCode();
        return result;
    }
}
