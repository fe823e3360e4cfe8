/*
 * Classifier for a type alias wrapping a ClassIdentifier; asking it for a descriptor always throws
 * IllegalStateException with the underlying type in the message.
 */
package unnamed;

public final class TypeAliasDescriptorStub implements ReflectClassifier, ClassifierMarker
{
    public final ClassIdentifier underlyingType;

    public TypeAliasDescriptorStub(ClassIdentifier underlyingType)
    {
        this.underlyingType = underlyingType;
    }

    @Override
    public final ClassifierDescriptorRef getDescriptor()
    {
        throw new IllegalStateException(("Cannot load descriptor of a type alias: " + this.underlyingType).toString());
    }
}
