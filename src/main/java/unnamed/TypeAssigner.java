/*
 * Unresolved advice field mapping that finds its field by name through a search of the given
 * type's class hierarchy; all other settings pass unchanged to the superclass.
 */
package unnamed;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.dynamic.scaffold.FieldLocator;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class TypeAssigner extends Advice.OffsetMapping.ForField.Unresolved {

    public TypeAssigner(TypeDescription.Generic targetType, boolean readOnly, Assigner.Typing typing, String str) {
        super(targetType, readOnly, typing, str);
    }

    @Override
    public final FieldLocator fieldLocator(TypeDescription typeDescription) {
        return new FieldLocator.ForClassHierarchy(typeDescription);
    }
}
