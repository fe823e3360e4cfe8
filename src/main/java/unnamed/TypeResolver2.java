/*
 * Builds a ProjectedType from a TypeModel by null-checking the model and passing its member to the
 * subclass's resolveFrom.
 */
package unnamed;

public abstract class TypeResolver2 extends TypeProjectionBase {

    public static final IndexedFactory sharedPool = new IndexedFactory(9);

    @Override
    public final ProjectedType buildType(TypeModel model) {
        model.getClass();
        return resolveFrom(model.getMember());
    }

    public abstract ProjectedType resolveFrom(ExecutableMember member);
}
