/*
 * Declaration scope carrying an integer kind; holder ignores the kind and always returns the
 * shared empty collection provider.
 */
package unnamed;

public final class LevelledChannel extends DeclarationScope {

    public final int kind;

    public LevelledChannel(AnnotatedDeclaration2 annotatedDeclaration2, QualifiedTypeName typeName, int i) {
        super(annotatedDeclaration2, typeName);
        this.kind = i;
    }

    @Override
    public final CollectionHolder holder() {
        int i = this.kind;
        return EmptyCollectionProvider.INSTANCE;
    }
}
