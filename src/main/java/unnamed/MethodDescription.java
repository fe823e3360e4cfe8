/*
 * Defines the read-only view of a method that bytecode tooling queries. It combines the inherited
 * member, type-variable and bridge contracts with method-specific questions about dispatch,
 * signature, deprecation and annotation defaults, exposing the return type in both generic and
 * erased forms.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

/**
 * Describes a method.
 */
public interface MethodDescription extends TypeVariableResolver, BridgeAwareMethod, DeclaringTypeAware, CodeMember, TypeDependentMember {

    boolean isVirtual();

    boolean isStatic();

    /**
     * Returns this method's declaring type.
     *
     * @return This method's declaring type.
     */
    @Override
    TypeDefinition getDeclaringType();

    AnnotationContainer getDefaultValue();

    /**
     * Returns a list of parameter descriptions describing this method's formal parameters.
     *
     * @return A list of parameter descriptions.
     */
    ParameterList getParameters();

    TypeDescription.Generic getReturnType();

    TypeDescription.Generic getErasedReturnType();

    boolean isDeprecated();

    net.bytebuddy.description.type.x3 getReceiverSource();

}
