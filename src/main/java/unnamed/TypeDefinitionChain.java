package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.bytebuddy.description.type.TypeDefinition;

public abstract class TypeDefinitionChain extends AbstractTypeChain implements TypeChainBuilder {
    /**
     * Types are appended in argument order, starting from this chain. With no types, this chain is
     * returned unchanged.
     */
    public final TypeChain withTypes(Type... types) {
        TypeChain result = this;
        // Convert varargs to a List for iteration
        List<Type> typeList = Arrays.asList(types);
        Iterator iterator = new net.bytebuddy.description.type.q3(typeList).iterator();
        while (iterator.hasNext()) {
            result = result.append((TypeDefinition) iterator.next());
        }
        return result;
    }
}
