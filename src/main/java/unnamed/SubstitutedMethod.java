package unnamed;

import net.bytebuddy.description.type.TypeList;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

/**
 * A view of a method with a type substitution applied. Names, modifiers and annotations come
 * straight from the delegate, while types pass through typeSubstitutor.
 */
public final class SubstitutedMethod extends ByteCodeMethod implements GenericShapedMethod {
    public final TypeDescription.Generic declaringType;
    public final DescribedMethod delegate;
    public final net.bytebuddy.description.type.e3 typeSubstitutor;

    /**
     * The declaringType given here replaces the delegate's own in getDeclaringType.
     */
    public SubstitutedMethod(net.bytebuddy.description.type.l declaringType, DescribedMethod delegate, net.bytebuddy.description.type.e3 typeSubstitutor) {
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
    public DefinedElement getOriginal() {
        // The original comes from the delegate, not from this substituted view.
        return (DefinedMethod) this.delegate.getOriginal();
    }

    @Override
    public DeclaredAnnotations getDeclaredAnnotations() {
        return this.delegate.getDeclaredAnnotations();
    }

    @Override
    public TypeDefinition getDeclaringType() {
        return this.declaringType;
    }

    @Override
    public MemberDefault getDefaultValue() {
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
    public ParameterSet getParameters() {
        // Parameters are wrapped with the same substitutor, so their types agree with the
        // substituted return type.
        return new SubstitutedParameterSet(this, this.delegate.getParameters(), this.typeSubstitutor);
    }

    @Override
    public TypeDescription.Generic getReturnType() {
        return (TypeDescription.Generic) this.delegate.getReturnType().f(this.typeSubstitutor);
    }

    @Override
    public TypeList.Generic getTypeVariables() {
        // Type variables the substitution turned into other kinds of type are dropped; only those
        // still of sort VARIABLE remain.
        FilterableTypeList typeVariables = this.delegate.getTypeVariables().f(this.typeSubstitutor);
        SortMatcher matcher = MatcherFactory.forSort(TypeDefinition.Sort.VARIABLE);
        return (TypeList.Generic) typeVariables.filter(new TypeMatcherAdapter(matcher));
    }

    @Override
    public TypeDescription.Generic getSuperClass() {
        TypeDescription.Generic superClass = this.delegate.getSuperClass();
        // A missing super type stays null; the substitutor is applied only when one is present.
        if (superClass == null) {
            return null;
        }
        return (TypeDescription.Generic) superClass.f(this.typeSubstitutor);
    }

    @Override
    public boolean isVarArgs() {
        return this.delegate.isVarArgs();
    }

    @Override
    public TypeList.Generic getExceptionTypes() {
        // Exception types are wrapped with the same substitutor as the other types.
        return new net.bytebuddy.description.type.o3(this.delegate.getExceptionTypes(), this.typeSubstitutor);
    }
}
