package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

/**
 * Offset mapping that finds its field by type through FieldLookupByType; every other setting goes
 * to the superclass.
 */
public final class TypeAssigner extends FieldOffsetMapping {

    public TypeAssigner(TypeDescription.Generic targetType, boolean readOnly, Assigner.Typing typing, String str) {
        super(targetType, readOnly, typing, str);
    }

    @Override
    public final FieldFinder createFieldLocator(TypeDescription typeDescription) {
        return new FieldLookupByType(typeDescription);
    }
}
