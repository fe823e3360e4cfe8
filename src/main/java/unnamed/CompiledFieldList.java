/*
 * Argumented type built from a constructor reference and its projection array, adding nothing
 * further.
 */
package unnamed;

public final class CompiledFieldList extends ArgumentedType {
    public CompiledFieldList(TypeConstructorRef constructor, TypeProjectionRef[] arguments) {
        super(constructor, arguments);
    }
}
