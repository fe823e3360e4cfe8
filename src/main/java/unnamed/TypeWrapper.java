/*
 * A constant holder whose type comes from the held value, which getType casts to TypedEntry. The
 * declaration argument is only null-checked.
 */
package unnamed;

public final class TypeWrapper extends ConstantValueHolder {
    public TypeWrapper(TypedEntry value) {
        super(value);
    }

    @Override
    public final TypeModel getType(AnnotatedDeclaration2 declaration) {
        declaration.getClass();
        return ((TypedEntry) value).getType();
    }

    public TypeWrapper(Object value) {
        super(value);
    }
}
