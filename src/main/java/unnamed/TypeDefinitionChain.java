/*
 * Adds loaded Java types to a method definition as parameters, in array order, by wrapping them in
 * Byte Buddy's generic type list and calling withParameter for each element.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeList;
import net.bytebuddy.dynamic.DynamicType;

public abstract class TypeDefinitionChain extends DynamicType.Builder.MethodDefinition.ParameterDefinition.AbstractBase implements DynamicType.Builder.MethodDefinition.ParameterDefinition.Initial {
    public final DynamicType.Builder.MethodDefinition.ExceptionDefinition withParameters(Type... types) {
        DynamicType.Builder.MethodDefinition.ParameterDefinition.Simple result = this;
        // Convert varargs to a List for iteration
        List<Type> typeList = Arrays.asList(types);
        Iterator iterator = new TypeList.Generic.ForLoadedTypes(typeList).iterator();
        while (iterator.hasNext()) {
            // Each call returns the next definition stage, so result is reassigned and the last
            // stage is returned; an empty array returns this unchanged.
            result = result.withParameter((TypeDefinition) iterator.next());
        }
        return result;
    }
}
