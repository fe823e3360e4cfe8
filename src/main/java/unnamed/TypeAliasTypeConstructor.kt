/*
 * Presents a type alias as an ExecutableMember. It takes its type parameters from the aliased
 * type's constructor and its parameters from the descriptor's typeConstructorParameters.
 */
package unnamed

class TypeAliasTypeConstructor(
    private val descriptor: TypeAliasDescriptor
) : ExecutableMember {
    public override val declaringType: ClassifierDescriptor
        get() = this.descriptor

    /**
     * Reads the parameters through underlyingType.typeConstructor, which gives the aliased type's
     * parameters.
     */
    override fun getTypeParameters(): Collection<TypeParameterDescriptor> {
        return descriptor.underlyingType.typeConstructor.getTypeParameters()
    }

    public override val member: PropertyDescriptor
        get() = MemberConstants.ownerOf(this.descriptor).member

    /**
     * Every instance reports itself as static.
     */
    public override val isStatic: Boolean
        get() = true

    public override val parameters: List<PropertyDescriptor>
        get() = this.descriptor.typeConstructorParameters

    public override fun toString(): String {
        // Prints the alias name in brackets, for example "[typealias Foo]".
        return "[typealias " + descriptor.name.asString() + "]"
    }
}
