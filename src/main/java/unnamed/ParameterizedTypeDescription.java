/*
 * Describes a parameterized generic type by name. The raw type is looked up through the describer
 * each time it is needed, while type arguments and annotations come from the stored list and map.
 * The methods that expose the arguments or the owner type first check that the raw type declares
 * as many type variables as there are arguments.
 */
package unnamed;

import java.lang.reflect.MalformedParameterizedTypeException;
import java.util.List;
import java.util.Map;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

public final class ParameterizedTypeDescription extends net.bytebuddy.description.type.t1 {

    public final TypeDescription2 describer;

    public final TypeVariableResolver typePool;

    public final String annotationKey;

    /**
     * Maps annotation keys to lists; getDeclaredAnnotations reads only the entry under
     * annotationKey.
     */
    public final Map annotations;

    public final String typeName;

    public final List typeArguments;

    public ParameterizedTypeDescription(TypeDescription2 typeDescriptionDefiner, TypeVariableResolver typeVariableResolver, String str, Map map, String str2, List list) {
        this.describer = typeDescriptionDefiner;
        this.typePool = typeVariableResolver;
        this.annotationKey = str;
        this.annotations = map;
        this.typeName = str2;
        this.typeArguments = list;
    }

    @Override
    public final net.bytebuddy.description.type.x3 W() {
        // Arity check: a raw type declaring two type variables but given one argument throws
        // MalformedParameterizedTypeException.
        if (this.describer.describe(this.typeName).resolve().getTypeVariables().size() != this.typeArguments.size()) {
            throw new MalformedParameterizedTypeException();
        }
        Map map = this.annotations;
        List list2 = this.typeArguments;
        TypeDescription2 describer = this.describer;
        TypeVariableResolver typePool = this.typePool;
        String str = this.annotationKey;
        // The argument list receives the raw argument entries plus the describer, resolver and
        // annotation data rather than resolved types.
        return new GenericTypeList(describer, typePool, str, map, list2);
    }

    @Override
    public final TypeDescription asErasure() {
        // The erasure is resolved anew on each call; nothing is cached here.
        return this.describer.describe(this.typeName).resolve();
    }

    @Override
    public final AnnotationLookup getDeclaredAnnotations() {
        List list = (List) this.annotations.get(this.annotationKey);
        TypeDescription2 typeDescriptionDefiner = this.describer;
        return AnnotationListFactory.create(typeDescriptionDefiner, list);
    }

    @Override
    public final TypeDescription.Generic getOwnerType() {
        TypeDescription typeDescriptionResolve = this.describer.describe(this.typeName).resolve();
        if (typeDescriptionResolve.getTypeVariables().size() != this.typeArguments.size()) {
            throw new MalformedParameterizedTypeException();
        }
        TypeDefinition enclosingType = typeDescriptionResolve.getEnclosingType();
        // A raw type without an enclosing type yields a null owner; otherwise the enclosing type
        // is returned in generic form.
        if (enclosingType == null) {
            return null;
        }
        return enclosingType.asGenericType();
    }
}
