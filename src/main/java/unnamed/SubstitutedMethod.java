/*
 * Presents an existing method description with its declaring type replaced and its generic types
 * rewritten by a type-substituting visitor. Modifiers, flags, annotations, internal name and
 * default value come straight from the delegate. Parameters, return type, receiver type, exception
 * types and type variables go through typeSubstitutor each time they are asked for. asDefined
 * gives back the delegate's own defined shape.
 */
package unnamed;

import net.bytebuddy.description.type.TypeList;
import net.bytebuddy.description.annotation.AnnotationList;
import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.method.ParameterList;
import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

public final class SubstitutedMethod extends MethodDescription.AbstractBase implements MethodDescription.InGenericShape {
    /**
     * Reported as the owner in place of the delegate's own declaring type.
     */
    public final TypeDescription.Generic declaringType;
    public final MethodDescription delegate;
    /**
     * Nothing is cached: each type getter runs the visitor again on the delegate's types.
     */
    public final TypeDescription.Generic.Visitor<? extends TypeDescription.Generic> typeSubstitutor;

    public SubstitutedMethod(TypeDescription.Generic declaringType, MethodDescription delegate, TypeDescription.Generic.Visitor<? extends TypeDescription.Generic> typeSubstitutor) {
        this.declaringType = declaringType;
        this.delegate = delegate;
        this.typeSubstitutor = typeSubstitutor;
    }

    @Override
    public boolean isAbstract() {
        return this.delegate.isAbstract();
    }

    @Override
    public boolean isFinal() {
        return this.delegate.isFinal();
    }

    @Override
    public MethodDescription.InDefinedShape asDefined() {
        return (MethodDescription.InDefinedShape) this.delegate.asDefined();
    }

    @Override
    public AnnotationList getDeclaredAnnotations() {
        return this.delegate.getDeclaredAnnotations();
    }

    @Override
    public TypeDescription.Generic getDeclaringType() {
        return this.declaringType;
    }

    @Override
    public AnnotationValue<?, ?> getDefaultValue() {
        return this.delegate.getDefaultValue();
    }

    @Override
    public String getInternalName() {
        return this.delegate.getInternalName();
    }

    @Override
    public int getModifiers() {
        return this.delegate.getModifiers();
    }

    @Override
    public ParameterList<ParameterDescription.InGenericShape> getParameters() {
        // Wraps the delegate's parameters so that each parameter type is substituted when read,
        // with this method as their owner.
        return new ParameterList.TypeSubstituting(this, this.delegate.getParameters(), this.typeSubstitutor);
    }

    @Override
    public TypeDescription.Generic getReturnType() {
        return (TypeDescription.Generic) this.delegate.getReturnType().accept(this.typeSubstitutor);
    }

    @Override
    public TypeList.Generic getTypeVariables() {
        // Substitution can turn a type variable into a concrete type. The filter keeps only
        // entries still of sort VARIABLE, so mapping T to String drops T from the list.
        TypeList.Generic typeVariables = this.delegate.getTypeVariables().accept(this.typeSubstitutor);
        ElementMatcher.Junction<TypeDefinition> matcher = ElementMatchers.ofSort(TypeDefinition.Sort.VARIABLE);
        return (TypeList.Generic) typeVariables.filter(matcher);
    }

    @Override
    public TypeDescription.Generic getReceiverType() {
        TypeDescription.Generic superClass = this.delegate.getReceiverType();
        // A null receiver type is returned as is, without calling the visitor.
        if (superClass == null) {
            return null;
        }
        return (TypeDescription.Generic) superClass.accept(this.typeSubstitutor);
    }

    @Override
    public boolean isVarArgs() {
        return this.delegate.isVarArgs();
    }

    @Override
    public TypeList.Generic getExceptionTypes() {
        // Exception types are wrapped in a detached-type list that applies the visitor to each
        // element.
        return new TypeList.Generic.ForDetachedTypes(this.delegate.getExceptionTypes(), this.typeSubstitutor);
    }
}
